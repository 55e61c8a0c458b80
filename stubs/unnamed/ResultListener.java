package unnamed;

/**
 * Stand-in under this name for AndroidX's ActivityResultCallback (an AAR).
 */
public interface ResultListener {
    void onResult(Object result);
}
