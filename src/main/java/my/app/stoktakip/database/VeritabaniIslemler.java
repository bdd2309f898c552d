/*
 * Keeps a product table ("urun") and a per-product log table ("rapor") in SQLite through the
 * Veritabani helper, with both tables joined by product code. Adding a product, adding stock and
 * removing stock each update the product row and then append a log row holding a "dd/MM/yy -
 * HH:mm" timestamp, a description and the quantity. The two stock-movement methods first call
 * raporSorgula, so a code's log is trimmed to 24 rows before the new row is added. Quantities and
 * totals are stored as strings and turned into numbers with Integer.parseInt only when stock
 * moves. The write methods report their outcome as one of the int constants below.
 */
package my.app.stoktakip.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import my.app.stoktakip.object.Rapor;
import my.app.stoktakip.object.Urun;

public class VeritabaniIslemler  {

    /**
     * Every method opens its database through this helper, and most of them call it more than
     * once.
     */
    Veritabani helper;


    /**
     * These are the status codes returned by urunEkleme, urunGuncelle, urunStokEkle and
     * urunStokCikart. BASARILI is the only positive value. urunEkleme also returns
     * URUN_STOKKODU_YOK when the code already exists.
     */
    public static final int URUN_STOKKODU_YOK=-3;
    public static final int URUN_VALIDASYON_HATASI=-2;
    public static final int BASARILI=1;
    public static final int BILINMEYEN_HATA=-1;
    public static final int URUN_YETERLI_STOK_YOK=-4;

    public VeritabaniIslemler(Context context) {
       helper=new Veritabani(context);
    }

    /**
     * The name, code and quantity must each be non-empty. Prices are not checked, and neither is
     * whether the quantity is numeric.
     */
    private boolean isUrunValid(Urun urun){
        return (!(urun==null)&&!TextUtils.isEmpty(urun.getUrun_adi())&&!TextUtils.isEmpty(urun.getUrun_kodu())&&!TextUtils.isEmpty(urun.getUrun_adet()));
    }

    /**
     * Results are read with getColumnIndex, so the order of these names does not matter, but every
     * column a method reads must be listed here.
     */
    String[] sutunlar={"urun_id","urun_adi","urun_kodu","urun_adet","urun_t_giris","urun_t_cikis","urun_a_fiyati","urun_s_fiyati"};
    /**
     * Returns true as soon as the query yields at least one row. A null or empty code drops the
     * WHERE clause, so with three products in the table an empty code still returns true.
     */
    public boolean kayitSorgula(String urunkodu){

        String[] arguments=null;
        String where=null;
        if(urunkodu!=null&&!TextUtils.isEmpty(urunkodu)){
            where="urun_kodu= ?";
            arguments= new String[]{urunkodu};

        }
        SQLiteDatabase db=helper.getReadableDatabase();
        Cursor cursorKayit=db.query("urun",sutunlar,where,arguments,null,null,null);
        if(!(cursorKayit.getCount()==0)) {
            // Each matching row is visited, but the value read from it is discarded. Only the row
            // count decides the result.
            while (cursorKayit.moveToNext()) {
                cursorKayit.getString(cursorKayit.getColumnIndex("urun_kodu"));
            }

            cursorKayit.close();
            return true;
        }else {
            return false;
        }
    }

    /**
     * Checks run in a fixed order: validation first, then the duplicate-code check, so an invalid
     * product never reaches the database. For example, adding quantity "10" stores adet 10,
     * t_giris 10, t_cikis "0", plus one log row of 10.
     */
    public int urunEkleme(Urun urun)
    {
        // Every branch below overwrites this value, so it is never returned as it is.
        int sonuc = Integer.MIN_VALUE;
        if(isUrunValid(urun)==false)
            sonuc = URUN_VALIDASYON_HATASI;
        else if(kayitSorgula(urun.getUrun_kodu())==true)
            sonuc = URUN_STOKKODU_YOK;
        else{

            SQLiteDatabase db=helper.getWritableDatabase();
            ContentValues veriler=new ContentValues();
            veriler.put("urun_adi",urun.getUrun_adi());
            veriler.put("urun_kodu",urun.getUrun_kodu());
            veriler.put("urun_adet",urun.getUrun_adet());
            // The total-in column starts at the opening quantity, so later stock additions are
            // added on top of it.
            veriler.put("urun_t_giris",urun.getUrun_adet());
            veriler.put("urun_t_cikis","0");
            veriler.put("urun_a_fiyati",urun.getUrun_alis_fiyati());
            veriler.put("urun_s_fiyati",urun.getUrun_satis_fiyati());

            db.insert("urun",null,veriler);

            Date timenow = new Date();
            // The timestamp is stored as display text. RaporListele orders rows by rapor_id, not
            // by this string.
            DateFormat time = new SimpleDateFormat("dd/MM/yy - HH:mm");
            ContentValues veriler_rapor=new ContentValues();
            veriler_rapor.put("rapor_urun_kodu",urun.getUrun_kodu());
            veriler_rapor.put("rapor_tarih",time.format(timenow));
            veriler_rapor.put("rapor_aciklama","Stok girişi");
            veriler_rapor.put("rapor_adet",urun.getUrun_adet());

            db.insert("rapor",null,veriler_rapor);
            sonuc = BASARILI;
        }

        return sonuc;
    }



    /**
     * These are the columns read from the log table by raporSorgula and RaporListele.
     */
    String[] sutunlar2={"rapor_id","rapor_urun_kodu","rapor_tarih","rapor_aciklama","rapor_adet"};
    // Once a product has 25 or more report rows, the first one returned is deleted
    private void raporSorgula(String urun_kodu){

        String Where="rapor_urun_kodu= ?";
        String[] whereArgs={urun_kodu};
        // sayac counts every log row for the code, while only the id of the first row visited is
        // kept.
        int sayac=0;
        SQLiteDatabase db=helper.getReadableDatabase();
        Cursor cursorKayit=db.query("rapor",sutunlar2,Where,whereArgs,null,null,null);
        String donusDegeri=null;
        while (cursorKayit.moveToNext()){


            if(sayac==0){
                donusDegeri=cursorKayit.getString(cursorKayit.getColumnIndex("rapor_id"));
                System.out.println(""+donusDegeri);
            }

            sayac++;


        }

        cursorKayit.close();
        String Where1="rapor_id= ?";
        String[] whereArgs1={donusDegeri};
        // For example, with 25 existing rows one is deleted, and the caller's insert brings the
        // count back to 25. When there are no rows, sayac stays 0 and the null id is never used.
        if(sayac>=25) {
            db.delete("rapor", Where1, whereArgs1);
        }

    }

    /**
     * urun_kodu is the code currently stored, and urun may carry a new code. The target row must
     * exist, and a rename is refused if the new code is already taken. For example, renaming A1 to
     * B2 while B2 exists returns URUN_STOKKODU_YOK.
     */
    public int urunGuncelle(Urun urun,String urun_kodu)
    {
        int sonuc=Integer.MIN_VALUE;
        if(isUrunValid(urun)==false)
            sonuc=URUN_VALIDASYON_HATASI;
        else if(kayitSorgula(urun_kodu)==false)
            sonuc=URUN_STOKKODU_YOK;
        else if(!urun.getUrun_kodu().equals(urun_kodu)&&kayitSorgula(urun.getUrun_kodu()))
            sonuc=URUN_STOKKODU_YOK;

        else {
            String Where="urun_kodu= ?";
            String[] whereArgs={urun_kodu};

            // The total-in and total-out columns are not part of this update, so they survive an
            // edit or rename. Log rows keep the old code unless raporGuncelle is called with the
            // same arguments.
            ContentValues veri= new ContentValues();
            veri.put("urun_adi",urun.getUrun_adi());
            veri.put("urun_kodu",urun.getUrun_kodu());
            veri.put("urun_adet",urun.getUrun_adet());
            veri.put("urun_a_fiyati",urun.getUrun_alis_fiyati());
            veri.put("urun_s_fiyati",urun.getUrun_satis_fiyati());
            SQLiteDatabase db = helper.getWritableDatabase();
            db.update("urun",veri,Where,whereArgs);
            db.close();

            sonuc=BASARILI;

        }
        return sonuc;

    }



    /**
     * Moves every log row from the old code to the code carried by urun, so a renamed product
     * keeps its history in RaporListele and urunSil.
     */
    public void raporGuncelle(Urun urun,String urun_kodu){
        String Where3="rapor_urun_kodu= ?";
        String[] whereArgs={urun_kodu};

        ContentValues veri2= new ContentValues();
        veri2.put("rapor_urun_kodu",urun.getUrun_kodu());
        SQLiteDatabase db=helper.getWritableDatabase();
        db.update("rapor",veri2,Where3,whereArgs);
        db.close();


    }

    /**
     * Only the code and the quantity are checked here, since the product's name is not needed to
     * add stock. A non-numeric quantity or stored value makes Integer.parseInt throw
     * NumberFormatException.
     */
    public int urunStokEkle(Urun urun){

        int sonuc=Integer.MIN_VALUE;
        String donusDegeri = null,donusDegeri2 = null;
        if(TextUtils.isEmpty(urun.getUrun_kodu())||TextUtils.isEmpty(urun.getUrun_adet()))
        {
            sonuc=URUN_VALIDASYON_HATASI;
        }
        else
        {
            String[] arguments1=null;
            String Where1=null;
            if(urun.getUrun_kodu()!=null&&!TextUtils.isEmpty(urun.getUrun_kodu())){
                Where1="urun_kodu= ?";
                arguments1= new String[]{urun.getUrun_kodu()};

            }
            SQLiteDatabase db1=helper.getReadableDatabase();
            Cursor cursorKayit1=db1.query("urun",sutunlar,Where1,arguments1,null,null,null);


            if(!(cursorKayit1.getCount()==0)){
                // If several rows share the code, the values from the last row visited win.
                while (cursorKayit1.moveToNext()) {

                    donusDegeri = cursorKayit1.getString(cursorKayit1.getColumnIndex("urun_adet"));
                    donusDegeri2 = cursorKayit1.getString(cursorKayit1.getColumnIndex("urun_t_giris"));


                }
                cursorKayit1.close();
                // The incoming quantity raises both the current stock and the total-in figure. For
                // example, adet 10, t_giris 15 and incoming 5 give 15 and 20.
                int deger=(Integer.parseInt(donusDegeri))+(Integer.parseInt(urun.getUrun_adet()));
                int deger2=(Integer.parseInt(donusDegeri2))+(Integer.parseInt(urun.getUrun_adet()));
                ContentValues veri = new ContentValues();
                veri.put("urun_kodu",urun.getUrun_kodu());
                veri.put("urun_adet", Integer.toString(deger));
                veri.put("urun_t_giris", Integer.toString(deger2));
                String Where="urun_kodu= ?";
                String[] whereArgs={urun.getUrun_kodu()};
                SQLiteDatabase db = helper.getWritableDatabase();
                db.update("urun",veri,Where,whereArgs);

                // Trimming has to happen before the insert below, so the new row is never the one
                // deleted.
                raporSorgula(urun.getUrun_kodu());

                Date timenow = new Date();
                DateFormat time = new SimpleDateFormat("dd/MM/yy - HH:mm");
                ContentValues veriler_rapor=new ContentValues();
                veriler_rapor.put("rapor_urun_kodu",urun.getUrun_kodu());
                veriler_rapor.put("rapor_tarih",time.format(timenow));
                veriler_rapor.put("rapor_aciklama","Stok girişi");
                veriler_rapor.put("rapor_adet",urun.getUrun_adet());

                db.insert("rapor",null,veriler_rapor);

                db.close();
                sonuc=BASARILI;
            }
            else {
                sonuc=URUN_STOKKODU_YOK;
            }

        }
        return sonuc;
    }

    /**
     * This mirrors urunStokEkle, but it lowers the current stock and raises the total-out figure
     * instead.
     */
    public int urunStokCikart(Urun urun){

        int sonuc=Integer.MIN_VALUE;
        String donusDegeri = null,donusDegeri1 = null;
        if(TextUtils.isEmpty(urun.getUrun_kodu())||TextUtils.isEmpty(urun.getUrun_adet()))
        {
            sonuc=URUN_VALIDASYON_HATASI;
        }
        else
        {
            String[] arguments1=null;
            String Where1=null;
            if(urun.getUrun_kodu()!=null&&!TextUtils.isEmpty(urun.getUrun_kodu())){
                Where1="urun_kodu= ?";
                arguments1= new String[]{urun.getUrun_kodu()};

            }
            SQLiteDatabase db1=helper.getReadableDatabase();
            Cursor cursorKayit1=db1.query("urun",sutunlar,Where1,arguments1,null,null,null);

            if(!(cursorKayit1.getCount()==0)){
                while (cursorKayit1.moveToNext()) {

                    donusDegeri = cursorKayit1.getString(cursorKayit1.getColumnIndex("urun_adet"));
                    donusDegeri1 = cursorKayit1.getString(cursorKayit1.getColumnIndex("urun_t_cikis"));

                }
                cursorKayit1.close();
                // A request above the current stock, or a current stock below zero, is refused
                // with no write. For example, with stock 10, a request of 12 is rejected, while a
                // request of exactly 10 is allowed and leaves 0.
                if((Integer.parseInt(urun.getUrun_adet())>(Integer.parseInt(donusDegeri)))||((Integer.parseInt(donusDegeri))<0)){
                    sonuc=URUN_YETERLI_STOK_YOK;
                }
                else {

                    // For example, stock 10, t_cikis 3 and a request of 4 give stock 6 and t_cikis
                    // 7.
                    int deger=(Integer.parseInt(donusDegeri))-(Integer.parseInt(urun.getUrun_adet()));
                    int deger1=(Integer.parseInt(donusDegeri1))+(Integer.parseInt(urun.getUrun_adet()));
                    ContentValues veri = new ContentValues();
                    veri.put("urun_kodu",urun.getUrun_kodu());
                    veri.put("urun_adet", Integer.toString(deger));
                    veri.put("urun_t_cikis", Integer.toString(deger1));
                    String Where="urun_kodu= ?";
                    String[] whereArgs={urun.getUrun_kodu()};
                    SQLiteDatabase db = helper.getWritableDatabase();
                    db.update("urun",veri,Where,whereArgs);

                    raporSorgula(urun.getUrun_kodu());

                    Date timenow = new Date();
                    DateFormat time = new SimpleDateFormat("dd/MM/yy - HH:mm");
                    ContentValues veriler_rapor=new ContentValues();
                    veriler_rapor.put("rapor_urun_kodu",urun.getUrun_kodu());
                    veriler_rapor.put("rapor_tarih",time.format(timenow));
                    veriler_rapor.put("rapor_aciklama","Stok çıkışı");
                    veriler_rapor.put("rapor_adet",urun.getUrun_adet());
                    db.insert("rapor",null,veriler_rapor);
                    db.close();
                    sonuc=BASARILI;
                }
            }
            else {
                sonuc=URUN_STOKKODU_YOK;
            }

        }
        return sonuc;
    }


    /**
     * The method always returns a new Urun object and never null. When no row matches, none of the
     * setters run. A null code removes the filter, and later rows overwrite earlier ones, so the
     * last product in the table is returned.
     */
    public Urun urunGetir(String urunkodu){

        Urun urun=new Urun();
        String[] arguments=null;
        String where=null;
        if(urunkodu!=null){
            where="urun_kodu= ?";
            arguments= new String[]{urunkodu};

        }
        SQLiteDatabase db=helper.getReadableDatabase();
        Cursor cursorKayit=db.query("urun",sutunlar,where,arguments,null,null,null);
        if(!(cursorKayit.getCount()==0)) {
            while (cursorKayit.moveToNext()) {
                urun.setId(cursorKayit.getInt(cursorKayit.getColumnIndex("urun_id")));
                urun.setUrun_adi(cursorKayit.getString(cursorKayit.getColumnIndex("urun_adi")));
                urun.setUrun_kodu(cursorKayit.getString(cursorKayit.getColumnIndex("urun_kodu")));
                urun.setUrun_adet(cursorKayit.getString(cursorKayit.getColumnIndex("urun_adet")));
                urun.setUrun_toplam_giris(cursorKayit.getString(cursorKayit.getColumnIndex("urun_t_giris")));
                urun.setUrun_toplam_cikis(cursorKayit.getString(cursorKayit.getColumnIndex("urun_t_cikis")));
                urun.setUrun_alis_fiyati(cursorKayit.getString(cursorKayit.getColumnIndex("urun_a_fiyati")));
                urun.setUrun_satis_fiyati(cursorKayit.getString(cursorKayit.getColumnIndex("urun_s_fiyati")));
            }

            cursorKayit.close();
            db.close();
            return urun;

        }else {
            return urun;
        }
    }

    /**
     * The same argument array serves both deletes, so the product row and all of its log rows are
     * removed by code.
     */
    public void urunSil( String urunKodu){

        SQLiteDatabase db= helper.getWritableDatabase();
        String Where="urun_kodu= ?";
        String[] whereArgs={urunKodu};
        db.delete("urun",Where,whereArgs);
        Where="rapor_urun_kodu= ?";
        db.delete("rapor",Where,whereArgs);
    }

    /**
     * Only the id, name, code and quantity are loaded into each item. Prices and totals are left
     * out, and urunGetir is needed for those.
     */
    public ArrayList<Urun> TumUrunleriListele()
    {
        ArrayList<Urun> urunler = new ArrayList<>();
        String tableName="urun";
        String[] arguments=null;
        String where=null;
        int id;
        String urun_adi;
        String urun_kodu;
        String urun_adet;

        SQLiteDatabase db = helper.getReadableDatabase();

        Cursor cursorKayit = db.query(tableName, sutunlar, where, arguments, null, null, null);

        while (cursorKayit.moveToNext()){
            id = cursorKayit.getInt(cursorKayit.getColumnIndex("urun_id"));
            urun_adi = cursorKayit.getString(cursorKayit.getColumnIndex("urun_adi"));
            urun_kodu = cursorKayit.getString(cursorKayit.getColumnIndex("urun_kodu"));
            urun_adet = cursorKayit.getString(cursorKayit.getColumnIndex("urun_adet"));
            Urun urun = new Urun(id, urun_adi, urun_kodu, urun_adet);
            urunler.add(urun);
        }
        return urunler;
    }

    /**
     * Rows come newest first, by descending rapor_id. Each Rapor is built with the urun_kodu
     * parameter rather than the stored column, so a null argument lists every log row, each
     * carrying a null code.
     */
    public ArrayList<Rapor> RaporListele(String urun_kodu)
    {
        String[] arguments=null;
        String where=null;

        if(urun_kodu!=null){
            where="rapor_urun_kodu= ?";
            arguments= new String[]{urun_kodu};

        }

        ArrayList<Rapor> raporlar = new ArrayList<>();
        String rapor_tarih;
        String rapor_aciklama;
        String rapor_adet;

        SQLiteDatabase db = helper.getReadableDatabase();

        Cursor cursorKayit = db.query("rapor", sutunlar2, where, arguments, null, null, "rapor_id DESC");

        while (cursorKayit.moveToNext()){
            int id = cursorKayit.getInt(cursorKayit.getColumnIndex("rapor_id"));
            rapor_tarih = cursorKayit.getString(cursorKayit.getColumnIndex("rapor_tarih"));
            rapor_aciklama = cursorKayit.getString(cursorKayit.getColumnIndex("rapor_aciklama"));
            rapor_adet = cursorKayit.getString(cursorKayit.getColumnIndex("rapor_adet"));
            Rapor rapor = new Rapor(id, urun_kodu, rapor_tarih, rapor_aciklama, rapor_adet);
            raporlar.add(rapor);
        }
        return raporlar;
    }




}
