/*
 * Shows a zombie hand Spine skeleton whose skin is built from up to three parts: a seasonal dirt
 * skin, a night skin and a style skin chosen by styleSkinProperty. onLoad builds the first skin.
 * updateColorTransform rebuilds it when the light's night state changes. A tap stops the enclosing
 * ZombieHandScript's loop and runs a ZombieTapScene.
 */
package unnamed

import rs.core.severe
import rs.lib.mp.spine.CppSpineCompositeSkin
import rs.lib.mp.spine.SpineObject
import rs.lib.mp.spine.SpineSkeleton
import rs.lib.mp.spine.SpineSkin
import yo.lib.mp.gl.landscape.arena.ArenaActor

class ZombieHandArena(arena: VillageArena) : ArenaActor(arena) {
    /**
     * The default value is SKIN_NAMES[0], "1". updateSkin casts the value to String and looks it
     * up with requireSkin.
     */
    val styleSkinProperty: BoundedValue = BoundedValue(12, SKIN_NAMES[0], SkinChangeListener(0, ArenaSkinSource(this, 3)))
    var dirtEnabled: Boolean = true
    /**
     * Starts true, so the first daytime color update flips it to false and rebuilds the skin if
     * the Spine object is loaded.
     */
    var nightEnabled: Boolean = true

    init {
        name = "zombie_hand"
        spineName = "halloween"
        skeletonFiles = arrayOf("zombie_hand.skel")
        scale = 0.78124994f
        isInteractive = true
    }

    override fun updateColorTransform() {
        super.updateColorTransform()
        val isNight = context.light.isNight()
        // A loaded skin is rebuilt only when the night state flips, not on every color update.
        if (nightEnabled != isNight) {
            nightEnabled = isNight
            // Before loading, only the flag changes. onLoad later builds the skin using the
            // updated flag.
            if (spineObject.isLoaded) updateSkin()
        }
        if (context.light.isNight()) {
            skinNames = CACHED_SKIN_NAMES.value as Array<String>
        }
    }

    fun updateSkin() {
        val spine: SpineObject = spineObject
        val skeleton: SpineSkeleton = spine.skeleton
        // Parts are added in this order: dirt, then night, then style.
        val compositeSkin = CppSpineCompositeSkin("current")
        val dirtSkinName: String
        val dirtSkin: SpineSkin?
        val nightSkin: SpineSkin?
        if (dirtEnabled) {
            var season = landscape.context.model.season.getId()
            // Every season id other than "winter" gets the summer dirt skin.
            dirtSkinName = if (season == "winter") "dirt/snow" else "dirt/summer"
            dirtSkin = skeleton.findSkin(dirtSkinName)
            // A missing dirt skin is only logged and the composite is built without it. Night and
            // style use requireSkin instead.
            if (dirtSkin == null) {
                severe("dirtSkin is null")
            } else {
                compositeSkin.addSkin(dirtSkin)
            }
        }

        if (nightEnabled) {
            nightSkin = skeleton.requireSkin("night")
            compositeSkin.addSkin(nightSkin)
        }
        val styleSkinPart: SpineSkin = skeleton.requireSkin(styleSkinProperty.value as String)
        compositeSkin.addSkin(styleSkinPart)
        // The skin is set and applied only while the Spine object is not disposed. Otherwise
        // Require.fail is called.
        if (!spine.isDisposed) {
            skeleton.setSkin(compositeSkin)
            applySkin(compositeSkin)
            return
        }
        Require.fail("Check failed.")
    }

    override fun onLoad() {
        updateSkin()
    }

    override fun onSkinApplied() {
        // The bounds are 100 wide and 100 tall, spanning x from -50 to 50 and y from -100 to 0.
        spineBounds = Rectangle(-50.0f, -100.0f, 100.0f, 100.0f)
    }

    override fun doTap(e: HitRequest) {
        // Walk up the script chain to the enclosing hand script
        var script = currentScript
        // Ends with the nearest ZombieHandScript, starting from the current script, or null. With
        // null, the tap does nothing.
        while (true) {
            if (script == null) {
                script = null
                break
            }
            if (script is ZombieHandScript) {
                break
            }
            script = script.parent
        }
        val handScript = script as ZombieHandScript?
        if (handScript != null) {
            handScript.continueLoop = false
            val scene = ZombieTapScene()
            runScript(scene)
        }
    }

    companion object {
        val PROPERTIES: Array<PropertyAccessor> = arrayOf(PropertyRef(ZombieHandArena::class.java, "styleSkin", "getStyleSkin()Ljava/lang/String;", 0))
        val CACHE_LOCK = CacheLock(11)
        val SKIN_NAMES: Array<String?>
        val ASSET_PATH: String = "core/zombie_hand"
        const val LAYER_INDEX: Int = 1
        const val DIRT_TRACK_NAME: String = "dirt_track"
        val CACHED_SKIN_NAMES: Lazy<Any>

        init {
            // Holds four style names, "1" to "4". Index 0 is the default style.
            val array = arrayOfNulls<String>(4)
            array[0] = "1"
            array[1] = "2"
            array[2] = "3"
            array[3] = "4"
            SKIN_NAMES = array
            CACHED_SKIN_NAMES = lazy(SkinNamesInit(10))
        }
    }
}
