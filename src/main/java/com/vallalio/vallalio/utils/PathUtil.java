/*
 * Gives per-user folders for voice, camera, video and face files, creating each one on demand.
 * init must run first: it stores the Context and sets baseDir only when external storage is
 * mounted, and most getters build on baseDir. Calling them before a successful init throws
 * NullPointerException. Each getter reads the user id from SPUtils under "key_userid", default 0,
 * and runs mkdirs when the folder is missing.
 */
package com.vallalio.vallalio.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import com.vallalio.vallalio.App;

import java.io.File;

/**
 * Lazily created singleton that lays out per-user folders as <external cache>/vallalio/<user
 * id>/<kind>.
 */
public class PathUtil {
	private PathUtil() {
	}

	/**
	 * Lazy singleton guarded by the synchronized getInstance; init is not synchronized.
	 */
	private static PathUtil instance;
	private Context context;
	private File baseDir;

	public static synchronized PathUtil getInstance() {
		if (instance == null) {
			instance = new PathUtil();
		}
		return instance;
	}

	public void init(Context context) {
		this.context = context;

		String state = Environment.getExternalStorageState();
		if (state.equals(Environment.MEDIA_MOUNTED)) {// 可用

			baseDir = new File(context.getExternalCacheDir() + File.separator
					+ "vallalio");
			if (!baseDir.exists()) {
				baseDir.mkdirs();
			}

			// Creates the current user's voice, camera and video folders up front; the return
			// values are ignored.
			getVoicePath();
			getImagePath();
			getVideoPath();

		} else {
			Toast.makeText(context, "您没有SD卡，可能导致无法保存数据", Toast.LENGTH_LONG)
					.show();
		}
	}

	public String getVoicePath() {

		// String.valueOf never returns an empty string, since even null becomes "null", so the
		// empty branch is reached only when the stored value itself prints as empty.
		String user_id = String.valueOf(SPUtils.get(App.getInstance(),"key_userid", 0));

		if(TextUtils.isEmpty(user_id)){
			return "";
		}else {
			File fileDir = new File(baseDir.getAbsolutePath() + File.separator
					+ user_id+ File.separator + "voice");
			if (!fileDir.exists()) {
				fileDir.mkdirs();
			}
			return fileDir.getAbsolutePath();
		}
	}

	public File getImagePath() {
		String user_id = String.valueOf(SPUtils.get(App.getInstance(),"key_userid", 0));
		if(TextUtils.isEmpty(user_id)){
			return null;
		}else {
			File fileDir = new File(baseDir.getAbsolutePath() + File.separator
					+ user_id + File.separator + "camera");
			if (!fileDir.exists()) {
				fileDir.mkdirs();
			}
			return fileDir;
		}
	}

	public File getVideoPath() {
		String user_id = String.valueOf(SPUtils.get(App.getInstance(),"key_userid", 0));
		if(TextUtils.isEmpty(user_id)){
			return null;
		}else{
			File fileDir = new File(baseDir.getAbsolutePath() + File.separator
					+ user_id + File.separator + "video");
			if (!fileDir.exists()) {
				fileDir.mkdirs();
			}
			return fileDir;
		}
	}

	/**
	 * Unlike the others, this lives under the public Pictures directory as Pictures/vallalio/<user
	 * id>, so it does not depend on init.
	 */
	public File getPicturePath() {
		String userId = String.valueOf(SPUtils.get(App.getInstance(), "key_userid", 0));
		if (TextUtils.isEmpty(userId)) {
			return null;
		} else {
			File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
					+ File.separator + "vallalio" + File.separator + userId);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			return dir;
		}
	}

	public File getFacePath() {
		String user_id = String.valueOf(SPUtils.get(App.getInstance(),"key_userid", 0));
		if(TextUtils.isEmpty(user_id)){
			return null;
		}else {
			File fileDir = new File(baseDir.getAbsolutePath() + File.separator
					+ user_id+ File.separator + "face");
			if (!fileDir.exists()) {
				fileDir.mkdirs();
			}
			return fileDir;
		}
	}

	/**
	 * Returns the suffix including the dot, for example "a.jpg" gives ".jpg". A name with no dot,
	 * such as "abc", one ending in a dot, such as "a.", an empty name or null comes back
	 * unchanged.
	 */
	public static String getExtensionName(String filename) {
		if ((filename != null) && (filename.length() > 0)) {
			int dot = filename.lastIndexOf('.');
			if ((dot >-1) && (dot < (filename.length() - 1))) {
				return filename.substring(dot,
						filename.length());
			}
		}
		return filename;
	}
}
