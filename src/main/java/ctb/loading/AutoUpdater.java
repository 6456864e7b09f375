/*
 * Downloads an updater jar into the mods folder when the jar is missing, when the local timestamp
 * record is missing, or when the server's timestamp is newer than the stored one. installUpdater
 * reads the stored record and deletes it. It then fetches the server's record and writes that
 * record back, and only after that downloads the jar if any of these cases held. Exceptions inside
 * the main try block are printed and swallowed, so a failed check or download does not stop the
 * caller.
 */
package ctb.loading;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import ctb.CTB;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import net.minecraft.launchwrapper.Launch;

public class AutoUpdater {

	// The update server; a run or a test points it elsewhere with -Dctb.updateServer=URL.
	private static final String DEFAULT_UPDATE_SERVER = "https://updates.example";

	public static void installUpdater()
	{
		if((Boolean)Launch.blackboard.get("fml.deobfuscatedEnvironment"))
		{
			return; //Don't run this code in dev environment
		}

		String updateServer = System.getProperty("ctb.updateServer", DEFAULT_UPDATE_SERVER);

		try
		{
			File jarFile = new File(CTB.mcDir,"mods/ctbupdater-1.7.10-1.0.0.jar");
			// A missing jar forces a download no matter what the timestamps say.
			boolean update = !jarFile.exists();
			
			File folder = new File(CTB.mcDir,"Call to Battle");
			
			if(!folder.exists())
			{
				folder.mkdirs();
			}
			
			File file = new File(CTB.mcDir,"Call to Battle/auto_updater.json");
			
			UpdateTimeStamp existingTimeStamp = null;
			
			if(!file.exists())
			{
				update = true;
			}
			else
			{
				Gson gson = new Gson();
				JsonReader reader = new JsonReader(new FileReader(file));
				existingTimeStamp = gson.fromJson(reader, UpdateTimeStamp.class);
				reader.close();
				
				// The record is deleted right after reading and is rewritten only after a
				// successful fetch below, so if the fetch fails the next start finds no file and
				// downloads again.
				file.delete();
			}
			
			BufferedReader reader = null;

		    //try to retrieve date from website
		    try
		    {
		        URL url = new URL(updateServer + "/files/auto_update_info.json");
		        reader = new BufferedReader(new InputStreamReader(url.openStream()));

		        StringBuilder buffer = new StringBuilder();
		        char[] chars = new char[1024];
		        int read;

		        while((read = reader.read(chars)) != -1)
		        {
		            buffer.append(chars, 0, read); 
		        }

		        String json = buffer.toString();
		        
		        Gson gson = new Gson();
		        UpdateTimeStamp timeStamp = gson.fromJson(json, UpdateTimeStamp.class);
		        
		        //check to see if we want to update
		        if (existingTimeStamp != null && timeStamp.getTimeStamp() > existingTimeStamp.getTimeStamp())
		        {
		        	update = true;
		        }
		        
		        //write the most recent update date to file, so we can reference it later
		        try (FileWriter fileWriter = new FileWriter(file.getAbsolutePath()))
		        {
		            // The new timestamp is saved before the download; if that download fails, the
		            // catch below deletes the jar so the missing-jar check triggers a retry on the
		            // next start.
		            gson.toJson(timeStamp, fileWriter);
		        }
		    }
		    
		    finally
		    {
		        if (reader != null)
		        {
		            reader.close();
		        }
		    }
			
		    if (update)
		    {
		    	//download the jar file
		        URL url = new URL(updateServer + "/files/ctbupdater-1.7.10-1.0.0.jar");
		        
		        HttpURLConnection httpURLConnection = (HttpURLConnection)url.openConnection();
		        
		        BufferedInputStream inputStream = new BufferedInputStream(httpURLConnection.getInputStream());

		        byte[] fileData = new byte[65536];
		        int bytesRead;
		        
		        try (FileOutputStream outputStream = new FileOutputStream(jarFile);
		             BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream, 65536))
		        {
		            // read returns -1 only at end of stream; a zero-byte read writes nothing and
		            // loops again.
		            while ((bytesRead = inputStream.read(fileData, 0, 65536)) >= 0)
		            {
		                bufferedOutputStream.write(fileData, 0, bytesRead);
		            }
		        }
		        catch (IOException ex)
		        {
		            //drop the partial jar, so the next start downloads it again
		            jarFile.delete();
		            throw ex;
		        }
		        finally
		        {
		            inputStream.close();
		        }
		    }
		}
		
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
}
