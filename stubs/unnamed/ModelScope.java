package unnamed;

/**
 * Stand-in for the coroutine scope of a view model (AndroidX lifecycle's viewModelScope); no
 * work is started in it here.
 */
public final class ModelScope {
}
