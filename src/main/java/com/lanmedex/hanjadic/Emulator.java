package com.lanmedex.hanjadic;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

	/**
	 * Holds app-wide static state and native entry points: the GameLib bindings, the main
	 * activity, the current search string, a purchase flag, the two database helpers and the
	 * in-memory favorite book and word lists. AddBook and AddWord keep each list in step with the
	 * book database by appending to both. setDB and both list fields must be assigned before the
	 * adders, setString or checkFavorWord run, or they throw NullPointerException. emulate runs
	 * the native init at most once per process.
	 */
	public class Emulator {
		// Loads the 'GameLib' native library, falling back to the app's native library directory.
		static {
			try
			{
				System.loadLibrary("GameLib");
			}
			catch(Error error)
			{
				String path = MyApplication.getContext().getApplicationInfo().nativeLibraryDir;
				System.load(path + "/libGameLib.so");
			}
		}

		/**
		 * Bound to the library loaded above. The static block runs when the class is initialized,
		 * before any of these can be called.
		 */
		public static native void addPoint(int x, int y);
		public static native void clearBuff();
		public static native String getInput();
		public static native String decodeString(String data, String strKey);

		private static boolean isEmulating = false;
	    public static int mMessageCounter = 0;
		private static MainActivity mMainActivity = null;
		private static String mSearch = "";

        private static boolean mPurchased = true;

        private static HanjaDBHelper mHanjaDBHelper = null;
		private static HanjaBookDBHelper mHanjaBookHelper = null;

		public static List<HanjaTemplate> mFavorBookList = null;
		public static List<HanjaTemplate> mFavorWordList = null;

	    public static boolean isEmulating()
	    {
	    	return isEmulating;
	    }

	    /**
	     * The flag is set before init, so a repeated or reentrant call returns early instead of
	     * initializing twice.
	     */
	    public static void emulate()
	    {
	        if (isEmulating)
	        {
	            return;
	        }
	        isEmulating = true;
	        init();
	    }

	    public static void setMainActivity(MainActivity activity)
	    {
	    	mMainActivity = activity;
	    }

	    public static MainActivity getMainActivity()
	    {
	    	return mMainActivity;
	    }

		/**
		 * The value is stored even when null or empty, but only a non-empty string is recorded in
		 * book history, with an empty meaning.
		 */
		public static void setString(String str)
		{
			mSearch = str;
			if (mSearch != null && mSearch.length() != 0)
			{
				// add to Book History list
				AddBook(str, "");
			}
		}

		/**
		 * Scans the list linearly for an exact ID match and returns on a duplicate. Otherwise it
		 * stamps DESC with the current local time and appends to both the list and the database.
		 * For example, AddBook(x, "") twice leaves one entry. A stored entry with a null ID makes
		 * compareTo throw.
		 */
		public static void AddBook(String str, String mean)
		{
			for(int i=0; i<mFavorBookList.size(); i++)
			{
				if (mFavorBookList.get(i).ID.compareTo(str) == 0)
				{
					return;
				}
			}

			Calendar calendar = java.util.Calendar.getInstance();
			java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");
			String strDate = simpleDateFormat.format(calendar.getTime());

			HanjaTemplate tmpl = new HanjaTemplate();
			tmpl.ID = str;
			tmpl.NAME = mean;
			tmpl.DESC = strDate;
			mFavorBookList.add(tmpl);

			getHanjaBookDB().addFavorBook(tmpl);
		}

		/**
		 * Same rule as AddBook, applied to the favorite word list and addFavorWord. The in-memory
		 * list and the database change together.
		 */
		public static void AddWord(String str, String mean)
		{
			for(int i=0; i<mFavorWordList.size(); i++)
			{
				if (mFavorWordList.get(i).ID.compareTo(str) == 0)
				{
					return;
				}
			}
			Calendar calendar = java.util.Calendar.getInstance();
			java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");
			String strDate = simpleDateFormat.format(calendar.getTime());

			HanjaTemplate tmpl = new HanjaTemplate();
			tmpl.ID = str;
			tmpl.NAME = mean;
			tmpl.DESC = strDate;
			mFavorWordList.add(tmpl);
			getHanjaBookDB().addFavorWord(tmpl);
		}
	    
	    public static String getString()
	    {
	    	return mSearch;
	    }

        public static void setPurchase(boolean flag)
        {
            mPurchased = flag;
        }

        public static boolean getPurchased()
        {
            return mPurchased;
        }

	    public static String getURL()
	    {
			return "https://hw.dict.naver.com/authentication";
	    }

        /**
         * Uses the same exact ID match as AddWord, so true means AddWord with this string would do
         * nothing.
         */
        public static boolean checkFavorWord(String str)
		{
			for(int i=0; i<mFavorWordList.size(); i++)
			{
				if (mFavorWordList.get(i).ID.compareTo(str) == 0)
				{
					return true;
				}
			}
			return false;
		}

		/**
		 * Until this is called, both getters return null, and the DataTask queries fail into null
		 * results.
		 */
		public static void setDB(HanjaDBHelper dbHelper, HanjaBookDBHelper bookHelper)
		{
			mHanjaDBHelper = dbHelper;
			mHanjaBookHelper = bookHelper;
		}

		public static HanjaDBHelper getHanjaDB()
		{
			return mHanjaDBHelper;
		}

		public static HanjaBookDBHelper getHanjaBookDB()
		{
			return mHanjaBookHelper;
		}

	protected static native int init();
}
