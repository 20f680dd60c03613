// Stand-in for the user-consent SDK's listener that reports the end of a consent request.
package consent;

public interface ConsentResultListener {
    void onConsentInfoUpdateFailure(ConsentError error);
}
