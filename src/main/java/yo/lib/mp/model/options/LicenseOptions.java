/*
 * Connects the "license" options node to the license manager held by YoModel. Reading and writing
 * JSON are handed wholly to that manager, and reading also adds the onLicenseManagerChange task to
 * the manager's onChange list. The handler below invalidates this node, so that changes made
 * inside the manager mark these options as changed.
 */
package yo.lib.mp.model.options;

import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import unnamed.OptionsBase;
import unnamed.Task;
import unnamed.TaskAdapter;
import kotlin.Unit;

import yo.lib.mp.model.YoModel;

public final class LicenseOptions extends OptionsBase {
    public static final LicenseOptions INSTANCE = new LicenseOptions();
    private static final Task onLicenseManagerChange;

    private LicenseOptions() {
        super("license");
    }

    // Entry point for the license manager change listener.
    public static Unit handleLicenseManagerChange() {
        return onLicenseManagerChange$lambda$0();
    }

    private static final Unit onLicenseManagerChange$lambda$0() {
        INSTANCE.invalidate();
        return Unit.INSTANCE;
    }

    @Override
    public void doReadJson(JsonObject json) {
        YoModel model = YoModel.INSTANCE;
        model.getLicenseManager().readJson(json);
        model.getLicenseManager().onChange.add(onLicenseManagerChange);
    }

    @Override
    public void doWriteJson(Map<String, JsonElement> json) {
        YoModel.INSTANCE.getLicenseManager().writeJson(json);
    }

    static {
        // The task is built once here, so every doReadJson passes this same object to
        // onChange.add.
        onLicenseManagerChange = new TaskAdapter(12);
    }
}
