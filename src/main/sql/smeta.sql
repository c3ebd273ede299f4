-- smeta.db: estimates (smeta_name), their items (punkt), advances (avans) and discounts (sale).
-- src/main/sql/build.sh turns this into assets/databases/smeta.db at build time.
PRAGMA user_version = 2;
CREATE TABLE smeta_name (_id INTEGER PRIMARY KEY AUTOINCREMENT, rabota TEXT, date_created TEXT);
CREATE TABLE punkt (_id INTEGER PRIMARY KEY AUTOINCREMENT, smeta_id INTEGER NOT NULL, vid_rabot TEXT, kolichestvo TEXT,
    zena TEXT, valuta TEXT, slogenie NUMERIC);
CREATE TABLE avans (_id INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, smeta_id INTEGER NOT NULL, avans_summa NUMERIC NOT NULL);
CREATE TABLE sale (_id INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, smeta_id INTEGER NOT NULL, sale_summa NUMERIC NOT NULL);
