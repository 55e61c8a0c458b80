package unnamed;

/**
 * Stand-in under this name for AndroidX lifecycle's default ViewModelProvider.Factory (an AAR):
 * creates a view model through its constructor without arguments.
 */
public final class mx5 {
    public final BaseViewModel create(Class<?> modelClass, lr0 extras) {
        try {
            return (BaseViewModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
