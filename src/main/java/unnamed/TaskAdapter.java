/*
 * A Task whose invoke calls LicenseOptions.handleLicenseManagerChange() and returns its result.
 */
package unnamed;

import yo.lib.mp.model.options.LicenseOptions;

/**
 * Task callbacks selected by kind.
 */
public final class TaskAdapter implements Task {
    public final int kind;

    public TaskAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return LicenseOptions.handleLicenseManagerChange();
    }
}
