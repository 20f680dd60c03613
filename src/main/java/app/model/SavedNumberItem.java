package app.model;

/**
 * One saved line of numbers: a document of the collection "lotto".
 */
public final class SavedNumberItem {

    public final String documentId;
    public final String lottoName;
    public final String numbers;
    public final long saveTime;

    public SavedNumberItem(String documentId, String lottoName, String numbers, long saveTime) {
        this.documentId = documentId;
        this.lottoName = lottoName;
        this.numbers = numbers;
        this.saveTime = saveTime;
    }
}
