package callback;

/**
 * Answer of an ad load: the ad, or why there is none.
 */
public interface AdCallback<T> {

    void onAdLoad(T ad);

    /**
     * Only a message comes back; there is no error code to branch on.
     */
    void onAdFail(String errorMsg);
}
