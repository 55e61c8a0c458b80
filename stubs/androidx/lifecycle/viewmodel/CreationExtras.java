package androidx.lifecycle.viewmodel;

/**
 * Stand-in for AndroidX lifecycle's CreationExtras (an AAR); the default factory here needs none.
 */
public class CreationExtras {
}
