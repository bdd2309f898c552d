/*
 * Defines the SQLite schema for the stock app, a product table and a report table, and creates or
 * rebuilds them through SQLiteOpenHelper's lifecycle callbacks. The column name constants are
 * public and can be used elsewhere to build queries and ContentValues against the same names.
 * Report rows link to products only by storing the product code as text, and the schema declares
 * no foreign key.
 */
package my.app.stoktakip.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class Veritabani extends SQLiteOpenHelper {

	public static final String DATABASE_NAME = "stoktakip";
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs.
	 */
	public static final int DATABASE_VERSION = 1;

	// Urun Tablosu Degiskenleri
	public static final String TABLE_NAME_URUN = "urun";
	public static final String COLUMN_ID = "urun_id";
	public static final String COLUMN_URUN_ADI = "urun_adi";
	public static final String COLUMN_URUN_KODU = "urun_kodu";
	public static final String COLUMN_URUN_ADET = "urun_adet";
	public static final String COLUMN_URUN_A_FIYATI = "urun_a_fiyati";
	public static final String COLUMN_URUN_S_FIYATI = "urun_s_fiyati";
	public static final String COLUMN_URUN_T_CIKIS = "urun_t_cikis";
	public static final String COLUMN_URUN_T_GIRIS = "urun_t_giris";

	// Rapor Tablosu Degiskenleri
	public static final String TABLE_NAME_RAPOR = "rapor";
	public static final String COLUMN_RAPOR_ID = "rapor_id";
	public static final String COLUMN_RAPOR_URUN_KODU = "rapor_urun_kodu";
	public static final String COLUMN_RAPOR_TARIH = "rapor_tarih";
	public static final String COLUMN_RAPOR_ACIKLAMA = "rapor_aciklama";
	public static final String COLUMN_RAPOR_ADET = "rapor_adet";

	/**
	 * Every column besides the id is VARCHAR. SQLite gives these text affinity and does not
	 * enforce the declared lengths, so quantities and prices are stored as strings. The product
	 * code carries no UNIQUE constraint.
	 */
	public static final String DATABASE_CREATE_URUN = "CREATE TABLE "
			+ TABLE_NAME_URUN
			+ "("
			+ COLUMN_ID
			+ " INTEGER PRIMARY KEY AUTOINCREMENT,"
			+ COLUMN_URUN_ADI
			+ " VARCHAR(40) NOT NULL , "
			+ COLUMN_URUN_KODU
			+ " VARCHAR(20) NOT NULL , "
			+ COLUMN_URUN_ADET
			+ " VARCHAR(20) NOT NULL , "
			+ COLUMN_URUN_A_FIYATI
			+ " VARCHAR(20) , "
			+ COLUMN_URUN_S_FIYATI
			+ " VARCHAR(20) , "
			+ COLUMN_URUN_T_CIKIS
			+ " VARCHAR(20) NOT NULL , "
			+ COLUMN_URUN_T_GIRIS
			+ " VARCHAR(20) NOT NULL ) ";

	public static final String DATABASE_CREATE_RAPOR = "CREATE TABLE "
			+ TABLE_NAME_RAPOR
			+ "("
			+ COLUMN_RAPOR_ID
			+ " INTEGER PRIMARY KEY AUTOINCREMENT,"
			+ COLUMN_RAPOR_URUN_KODU
			+ " VARCHAR(20) NOT NULL , "
			+ COLUMN_RAPOR_TARIH
			+ " VARCHAR(40) NOT NULL , "
			+ COLUMN_RAPOR_ACIKLAMA
			+ " VARCHAR(40) NOT NULL , "
			+ COLUMN_RAPOR_ADET
			+ " VARCHAR(20) NOT NULL ) ";


	public static final String DATABASE_DROP_URUN = "DROP TABLE IF EXISTS "
			+ TABLE_NAME_URUN;

	public static final String DATABASE_DROP_RAPOR = "DROP TABLE IF EXISTS "
			+ TABLE_NAME_RAPOR;

	public Veritabani(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * SQLiteOpenHelper calls this only when the database file does not yet exist. The product
	 * table is created first, then the report table.
	 */
	@Override
	public void onCreate(SQLiteDatabase database) {
		// Create the tables
		database.execSQL(DATABASE_CREATE_URUN);
		database.execSQL(DATABASE_CREATE_RAPOR);

	}

	/**
	 * Drops both tables and recreates them, so every stored product and report row is lost on a
	 * version change.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion,
			int newVersion) {
		// Drop the existing tables and recreate them
		database.execSQL(DATABASE_DROP_URUN);
		database.execSQL(DATABASE_DROP_RAPOR);
		onCreate(database);
	}

}
