-- bookmark.db as SQL text: the user's own lists, copied empty from the assets (SplashActivity.CheckDataBase) and
-- read and written by HanjaBookDBHelper. tbl_hanja = history of opened characters, tbl_word = favourite words;
-- id = the character or word, name = its meaning (the app stores ""), new = when it was added (yyyy-MM-dd HH:mm:ss).
-- Schema only; no rows. Build with: sqlite3 bookmark.db < bookmark.sql
PRAGMA user_version = 1;
CREATE TABLE tbl_hanja (id TEXT NOT NULL, name TEXT, new TEXT);
CREATE TABLE tbl_word (id TEXT NOT NULL, name TEXT, new TEXT);
