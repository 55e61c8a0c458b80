/*
 * Binds two stored strings into a Binder statement when invoked, first at index 0 and second at
 * index 1.
 */
package unnamed;

import kotlin.Unit;

public final class StringArgsBinder implements SingleArgCallback {
    public final int caseId;
    public final String first;
    public final String second;

    public StringArgsBinder(String first, String second, int switchCaseId) {
        this.caseId = switchCaseId;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final Object invoke(Object binder) {
        int id = this.caseId;
        Unit unit = Unit.INSTANCE;
        String secondValue = this.second;
        String firstValue = this.first;
        Binder statement = (Binder) binder;
        // getClass() throws a NullPointerException at once if the binder is null.
        statement.getClass();
        // Every case performs the same two bindings, so caseId does not change the result.
        switch(id) {
            case 0:
                statement.bindString(0, firstValue);
                statement.bindString(1, secondValue);
                return unit;
                
            case 1:
                statement.bindString(0, firstValue);
                statement.bindString(1, secondValue);
                return unit;
                
            default:
                statement.bindString(0, firstValue);
                statement.bindString(1, secondValue);
                return unit;
        }
        
    }
}
