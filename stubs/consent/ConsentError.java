// Stand-in for the user-consent SDK's FormError (a consent request error).
package consent;

public class ConsentError {
    public int errorCode;
    public String message;

    public ConsentError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
