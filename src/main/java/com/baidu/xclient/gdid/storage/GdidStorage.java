/*
 * Resolves one identifier string and keeps it in a static cache after the first successful lookup.
 * Lookup tries the system settings, then a file on external storage, then GdidStore, and stops at
 * the first non-empty value. A stored value is Base64 text of bytes encrypted with a 16-byte
 * KeyUtil key, so it is decoded and decrypted before use. When all three are empty, a hashed
 * random UUID is created and its encoded, encrypted form is written to all three. The helpers
 * check permissions first and log failures instead of throwing.
 */
package com.baidu.xclient.gdid.storage;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Process;
import android.text.TextUtils;
import android.util.Base64;

import com.baidu.mshield.base.storage.StorageUtil;
import com.baidu.mshield.base.util.HashUtil;
import com.baidu.mshield.base.util.KeyUtil;
import com.baidu.xclient.gdid.GdidCipher;
import com.baidu.xclient.gdid.GdidStore;
import com.baidu.xclient.gdid.util.ExceptionLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.UUID;

public class GdidStorage {
	
	/**
	 * Holds the plain identifier after getGdid succeeds. While a lookup runs it briefly holds the
	 * encoded stored form. Empty means not yet resolved or the last attempt failed.
	 */
	public static String cachedId;
	
	public static String getGdid(Context context) {
        try {
        	
        	// A non-empty cache skips all storage access, so later calls never see changes made to
        	// the stores afterwards.
        	if(!TextUtils.isEmpty(cachedId)) {
        		return cachedId;
        	}
        	
        	// Look in the system settings, then the external file, then the local store
        	cachedId = readFromSettings(context);
        	
        	if(TextUtils.isEmpty(cachedId)) {
        		cachedId = readFromExternalFile(context);
        	}
        	
        	if(TextUtils.isEmpty(cachedId)) {
        		cachedId = GdidStore.getInstance().getStoredId();
        	}
        	
        	if(TextUtils.isEmpty(cachedId)) {
        		// Nothing stored yet: create a new id and save it encrypted everywhere
        		cachedId = HashUtil.hash(UUID.randomUUID().toString());
        		byte[] data = GdidCipher.encrypt(cachedId.getBytes("UTF-8"), KeyUtil.getKey(16));
        		String encodeStr = new String(Base64.encode(data, 10), "UTF-8");
        		GdidStore.getInstance().setStoredId(encodeStr);
        		
        		saveToSettings(context, encodeStr);
        		
        		saveToExternalFile(context, encodeStr);
        		
        	} else {
        		// This runs only when one of the stores returned text. It reverses the encoding
        		// above with the same key. An undecodable value throws and falls to the catch.
        		byte[] data = GdidCipher.decrypt(Base64.decode(cachedId, 10), KeyUtil.getKey(16));
        		cachedId = new String(data, "UTF-8");
        	}
        	
        	
        } catch (Throwable e) {
            ExceptionLogger.log(e);
            // Resetting to empty means the next call retries the full lookup instead of returning
            // a half-decoded value.
            cachedId = "";
        }
        return cachedId;
    }
	
	public static void saveToSettings(Context context, String value) {

        try {
            if (TextUtils.isEmpty(value)) {
                return;
            }
            // Without WRITE_SETTINGS for this process the value is silently not saved, and the
            // file and GdidStore copies still are.
            int permission = context.checkPermission(Manifest.permission.WRITE_SETTINGS, Process.myPid(),
                    Process.myUid());
            if (permission == PackageManager.PERMISSION_GRANTED) {
            	StorageUtil.putSetting(context, "", value);
            }
        } catch (Throwable e) {
            ExceptionLogger.log(e);
        }
    }
	
	public static String readFromSettings(Context context) {
        String value = null;

        try {
            value = StorageUtil.getSetting(context, "", false);
        } catch (Throwable e) {
            ExceptionLogger.log(e);
        }
        return value;

    }
	
	public static void saveToExternalFile(Context context, String uuid) {
		
		try {
			if(TextUtils.isEmpty(uuid)) {
				return;
			}
			// A denied permission or a failed permission check both skip the file write.
			if(context.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_DENIED) {
				return;
			}
		} catch (Throwable e1) {
			ExceptionLogger.log(e1);
			return;
		}
		
		File atIdFile = null;
		FileOutputStream fos = null;
		FileChannel channel = null;
		FileLock lock = null;
		
		try {
			
			atIdFile = StorageUtil.getFile(context, Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "");
			
			if(atIdFile != null) {
				File pFile = atIdFile.getParentFile();
				// Only the immediate parent is created, with mkdir, not a full directory chain.
				if (!pFile.exists()) {
					pFile.mkdir();
				}
				if(!atIdFile.exists()) {
					atIdFile.createNewFile();
				}
				byte[] bytes = uuid.getBytes();
				// Opening the stream truncates the file before the lock is tried.
				fos = new FileOutputStream(atIdFile);
				channel = fos.getChannel();
				// tryLock returns null instead of blocking when another program holds an
				// overlapping lock, and then nothing is written.
				lock = channel.tryLock();
				if(lock == null || !lock.isValid()) {
					return;
				}
				fos.write(bytes);
			}
			
		} catch(Throwable e) {
			ExceptionLogger.log(e);
		} finally {
			// Resources are released in reverse order of acquisition: the lock, then the channel,
			// then the stream.
			try {
				if(lock != null) {
					lock.release();
				}
				if(channel != null) {
					channel.close();
				}
				if(fos != null) {
					fos.close();
				}
			} catch (Throwable e) {
				ExceptionLogger.log(e);
			}
			
		}
		
	}
	
	public static String readFromExternalFile(Context context) {
		String result = null;
		
		File atIdFile = null;
		BufferedReader br = null;
		FileReader fr = null;
		
		try {
			
			// Callers test with TextUtils.isEmpty, so this empty string and a null result both
			// mean "not found".
			if(context.checkPermission("android.permission.READ_EXTERNAL_STORAGE", android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_DENIED) {
				return "";
			}
			
			atIdFile = StorageUtil.getFile(context, Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "");
			
			if(atIdFile != null) {
				fr = new FileReader(atIdFile);
				br = new BufferedReader(fr);
				StringBuilder sb = new StringBuilder();
				String line = null;
				// readLine drops line breaks, so a multi-line file is joined into one string.
				while((line = br.readLine()) != null) {
					sb.append(line);
				}
				br.close();
				fr.close();
				result = sb.toString();
			}
			
		} catch(Throwable e) {
			ExceptionLogger.log(e);
		}
		
		return result;
		
	}

}
