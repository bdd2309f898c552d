/*
 * Holds one product record for stock tracking: an int id and seven String fields for name, code,
 * quantity, total in, total out, purchase price and sale price. Each of the three constructors
 * fills a different subset through the setters. Whatever a constructor does not set stays null.
 * toString gives a display label from the name and code.
 */
package my.app.stoktakip.object;

public class Urun {
    /**
     * Every value, including quantities and prices, is a String, so numeric use needs parsing by
     * the caller.
     */
    private  String Urun_adi,Urun_kodu,Urun_adet,Urun_toplam_giris,Urun_toplam_cikis,Urun_alis_fiyati,Urun_satis_fiyati;
    private int id;


    /**
     * Sets only id, name, code and quantity, so both totals and both prices remain null.
     */
    public Urun(int id,String adi, String kodu, String adet) {
        this.setId(id);
        this.setUrun_adi(adi);
        this.setUrun_kodu(kodu);
        this.setUrun_adet(adet);
    }


    /**
     * Adds the total in and total out values to the four basic fields, and the two prices still
     * remain null.
     */
    public Urun(int id,String adi, String kodu, String adet,String urun_toplam_giris,String urun_toplam_cikis) {
        this.setId(id);
        this.setUrun_adi(adi);
        this.setUrun_kodu(kodu);
        this.setUrun_adet(adet);
        this.setUrun_toplam_giris(urun_toplam_giris);
        this.setUrun_toplam_cikis(urun_toplam_cikis);
    }

    /**
     * Uses id -1 and empty strings as defaults for six fields, while both prices stay null.
     */
    public Urun() {
        this.setId(-1);
        this.setUrun_adi("");
        this.setUrun_kodu("");
        this.setUrun_adet("");
        this.setUrun_toplam_cikis("");
        this.setUrun_toplam_giris("");

    }

    public String getUrun_adi() {
        return Urun_adi;
    }

    public void setUrun_adi(String urun_adi) {
        Urun_adi = urun_adi;
    }

    public String getUrun_kodu() {
        return Urun_kodu;
    }

    public void setUrun_kodu(String urun_kodu) {
        Urun_kodu = urun_kodu;
    }

    public String getUrun_adet() {
        return Urun_adet;
    }

    public void setUrun_adet(String urun_adeti) {
        Urun_adet = urun_adeti;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrun_toplam_giris() {
        return Urun_toplam_giris;
    }

    public void setUrun_toplam_giris(String urun_toplam_giris) {
        Urun_toplam_giris = urun_toplam_giris;
    }

    public String getUrun_toplam_cikis() {
        return Urun_toplam_cikis;
    }

    public void setUrun_toplam_cikis(String urun_toplam_cikis) {
        Urun_toplam_cikis = urun_toplam_cikis;
    }

    @Override
    public String toString() {
        // Joins name and code with " , ", so name "A" and code "B" give "A , B".
        return Urun_adi+" , "+Urun_kodu;
    }

    /**
     * Lowercases the quantity string, not the name. It throws NullPointerException if the quantity
     * was never set.
     */
    public String toLowerCase() {
        return Urun_adet.toLowerCase();
    }

    public String getUrun_alis_fiyati() {
        return Urun_alis_fiyati;
    }

    public void setUrun_alis_fiyati(String urun_alis_fiyati) {
        Urun_alis_fiyati = urun_alis_fiyati;
    }

    public String getUrun_satis_fiyati() {
        return Urun_satis_fiyati;
    }

    public void setUrun_satis_fiyati(String urun_satis_fiyati) {
        Urun_satis_fiyati = urun_satis_fiyati;
    }
}
