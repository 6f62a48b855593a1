/*
 * Checks whether the app runs on the device it was registered to, and whether a key file on
 * external storage matches that device. isProtegida hashes the device's ANDROID_ID with MD5,
 * compares the hash with the serial stored in Database, and saves a 4-character code from the hash
 * in cFile. The two USB checks compare the first line of a key file with that code or with its
 * MD5, so isProtegida must run before them. The constructor builds the admin key path from a
 * directory read out of config.ini in Downloads, and setUSBBusWorkMode writes a mode character to
 * a kernel switch file.
 */
package com.pribevex.dog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Protegida
{
	Context context;
	public String android_id = null,cFile=null,path=null;
	public String[] tokens;
	public Database dbase;
	public boolean teste;

	
	public Protegida(Context mContext)
	{
		this.context = mContext;
		try
		{
            // The line from GetPath is joined directly to the file name, so it must end with a
            // separator. If config.ini cannot be opened, the exception is printed and path stays
            // null; an empty file gives "nullprotegidacfg.tk".
            path = GetPath() + "protegidacfg.tk";
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}





    public String GetPath() throws IOException
    {
        // Only the first line of config.ini in Downloads is used; the result is null for an empty
        // file, and the method throws if the file cannot be opened.
        File cFile = new File( Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS ).toString() + "/config.ini" );
        FileReader fr = null;
        BufferedReader br = null;
        String Path = null;

        fr = new FileReader( cFile );

        if( fr != null )
        {
            br = new BufferedReader( fr );

            Path = br.readLine();

            fr.close();
            br.close();
        }

        if( Path != null )
        {
            return Path;
        }
        return Path;
    }
    public void GetStorage(){

    }
	
	public boolean isAdminUSBConnected() throws IOException
	{
		FileReader fr = null;
		BufferedReader br = null;
		String tmp1="";
try
{
		// A null path makes the File constructor throw, and the catch turns that into false, as it
		// does any read failure.
		fr = new FileReader(new File(path));
		
		if( fr != null)
		{
			br = new BufferedReader( fr );			
			tmp1 = br.readLine();

			fr.close();
			br.close();
		}
}
catch(Exception ex){
    return false;
}
		// The key file's first line must equal the MD5 hex of cFile, the 4-character code, so
		// cFile must already be set by isProtegida.
		return tmp1 != null && tmp1.equals( md5(cFile) );
	}

	@SuppressLint("DefaultLocale")
	public boolean isProtegida()
	{
		String Serial;
		// The hash is 32 lowercase hex characters; cFile keeps its first four in upper case, so a
		// hash beginning "a3f0" gives "A3F0".
		android_id = md5( Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) );
		cFile = android_id.substring(0,4).toUpperCase();
		
		dbase= new Database(context);
		Serial = dbase.GetSerial();
		// This matches only if Database stores exactly this lowercase hash.
		return Serial.equals( android_id );
	}
	
	public boolean isUSBConnected() throws IOException
	{
		FileReader fr = null;
		BufferedReader br = null;
		String tmp1="";
		try
		{
				// getPath1 returns null when no key file is found; new File(null) then throws, and
				// the catch returns false.
				fr = new FileReader( new File( getPath1() ) );

			if( fr != null)
			{
				br = new BufferedReader( fr );
				tmp1 = br.readLine();

				fr.close();
				br.close();
			}
		}
		catch(Exception ex){
			return false;
	}
		// Compares the line with the upper-case code itself, whereas the admin check compares it
		// with the code's MD5.
		return tmp1 != null && tmp1.equals( cFile );
	}
	

	public String md5(String s)
	{
	    MessageDigest digest;
	    try 
	    {
	        digest = MessageDigest.getInstance("MD5");
	        digest.reset();
	        // getBytes uses the platform's default charset.
	        digest.update(s.getBytes());
	        byte[] a = digest.digest();
	        int len = a.length;
	        // MD5 yields 16 bytes, and two hex digits per byte make 32 characters.
	        StringBuilder sb = new StringBuilder(len << 1);
	        for (int i = 0; i < len; i++) 
	        {
	            // The mask works on the int-promoted byte, so negative bytes still give two
	            // digits: -85 is 0xAB, which gives 'a' and then 'b'.
	            sb.append(Character.forDigit((a[i] & 0xf0) >> 4, 16));
	            sb.append(Character.forDigit(a[i] & 0x0f, 16));
	        }
	        return sb.toString();
	    } 
	    catch (NoSuchAlgorithmException e) 
	    {
	        e.printStackTrace();
	    }
	    
	    // Reached only if MD5 is not available.
	    return null;
	}
	
	public void setUSBBusWorkMode(int model)
	{
		FileWriter writer;
		char buf[] = new char[5];
		try
		{
			writer = new FileWriter(
					new File("/proc/power_gpio/switch_usb_otg"));

			switch (model)
			{
			case 0:
				break;

			case 1:
				buf[0] = '1';
				break;

			default:
				break;
			}

			writer.write(buf, 0, 1);
			writer.close();
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	  public static String getPath1()
	    {
	        File totalStorage = null; 
	        final File sdFile[];
	       
	        // Each entry under /mnt/sda1/ is checked for protegidacfg.tk, and the path of the
	        // first match is returned; the result is null if the mount is absent or nothing
	        // matches.
	        totalStorage = new File( "/mnt/sda1/" );
	        
	        if(totalStorage.exists())
	        {
	            sdFile = totalStorage.listFiles();

	            for (File file : sdFile) 
	            {
	                File TmpFle = new File( file + "/protegidacfg.tk" );
	                
                    if( TmpFle.exists() )
                    {
                        return TmpFle.getPath();
                    }
	            }
	        }
	        return null;
	    }

}
