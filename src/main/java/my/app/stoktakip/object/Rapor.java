/*
 * Holds one report row as plain values: an int id and four text fields for code, date, description
 * and count. The constructor fills every field, and each field has its own getter and setter, with
 * no checks or conversion in between.
 */
package my.app.stoktakip.object;

public class Rapor {
    private int id;
    private String rapor_kodu;
    private String rapor_tarih;
    private String rapor_aciklama;
    /**
     * The count is kept as a String, so callers must parse it before doing any arithmetic.
     */
    private String rapor_adet;

    /**
     * Arguments are taken in the order id, code, date, description, count, and the count comes
     * last even though it is declared earlier.
     */
    public Rapor(int _id, String rapor_kodu, String rapor_tarih, String rapor_aciklama, String rapor_adet) {
        this.id=_id;
        this.rapor_kodu = rapor_kodu;
        this.rapor_tarih = rapor_tarih;
        this.rapor_aciklama = rapor_aciklama;
        this.rapor_adet = rapor_adet;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRapor_adet() {
        return rapor_adet;
    }

    public void setRapor_adet(String rapor_adet) {
        this.rapor_adet = rapor_adet;
    }

    public String getRapor_kodu() {
        return rapor_kodu;
    }

    public void setRapor_kodu(String rapor_kodu) {
        this.rapor_kodu = rapor_kodu;
    }

    public String getRapor_tarih() {
        return rapor_tarih;
    }

    public void setRapor_tarih(String rapor_tarih) {
        this.rapor_tarih = rapor_tarih;
    }

    public String getRapor_aciklama() {
        return rapor_aciklama;
    }

    public void setRapor_aciklama(String rapor_aciklama) {
        this.rapor_aciklama = rapor_aciklama;
    }
}
