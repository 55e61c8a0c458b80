/*
 * Composes a clickable outlined box. The card modifier is extended with CardElement, an outline
 * built from the border, a resolved fill colour and the radius converted to pixels, and a
 * ripple-based clickable. It then emits a layout node with a top-start box measure policy. The
 * node gets its measure policy, composition locals, key hash and materialized modifier before the
 * content is composed inside it and the node is closed.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.material.ripple.Ripple;
import androidx.compose.material.ripple.RippleKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OutlinedCardContent extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final CardBorder $border;
    public final float $borderWidth;
    public final Function0<Object> $click;
    public final ComposeLambdaWrapper $content;
    public final boolean $enabled;
    public final long $fillColor;
    public final Modifier $modifier;
    public final float $rippleRadius;
    public final MutableInteractionSource $interactionSource;

    public OutlinedCardContent(Modifier modifier, CardBorder brush, long fillColor, float borderWidth, MutableInteractionSource interactionSource, boolean enabled, Function0<Object> task, float rippleRadius, ComposeLambdaWrapper composableLambda) {
        super(2);
        this.$modifier = modifier;
        this.$border = brush;
        this.$fillColor = fillColor;
        this.$borderWidth = borderWidth;
        this.$interactionSource = interactionSource;
        this.$enabled = enabled;
        this.$click = task;
        this.$rippleRadius = rippleRadius;
        this.$content = composableLambda;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the two low bits of the changed flags equal 2 and the composer reports skipping,
        // the whole group is skipped and nothing is emitted.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.getSkipping()) {
                impl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Modifier modifier = this.$modifier.then(CardElement.INSTANCE);
        // The fill colour is resolved from the given colour and the border width, using the
        // current composer.
        long resolvedFillColor = OutlinedCardViewKt.resolveFillColor(this.$fillColor, this.$borderWidth, composer);
        CompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The radius is converted to pixels with the LocalDensity consumed here, so a change in
        // density yields a different outline.
        Modifier modifier1 = OutlinedCardViewKt.outline(modifier, this.$border, resolvedFillColor, ((Density) composerImpl.consume(localDensity)).toPx(this.$rippleRadius));
        Ripple ripple = RippleKt.rememberRipple(0, composerImpl, 7);
        // Clicks go to $click only while $enabled is true, with the ripple drawn through
        // $interactionSource.
        Modifier modifier2 = ClickableKt.clickable(modifier1, this.$interactionSource, ripple, this.$enabled, null, this.$click, 24);
        BoxMeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
        // The key hash, the current locals and the materialized modifier are read before the node
        // starts, so they describe this position in the composition.
        int compositeKeyHash = CompositionKeys.hash(composerImpl);
        PersistentCompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
        Modifier materialized = ComposeUi.materialize(composerImpl, modifier2);
        ComposeNodeType.node.getClass();
        NodeConstructor factory = ComposeNodeFactory.create;
        composerImpl.startReusableNode();
        // A new node is created only while inserting; during recomposition the existing node at
        // this position is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        NodePropertySetter policyUpdater = ComposeNodeFactory.setMeasurePolicy;
        // Each Updater.set passes its value to the node through the matching ComposeNodeFactory
        // setter.
        Updater.set(policyUpdater, composerImpl, measurePolicy);
        NodePropertySetter localsUpdater = ComposeNodeFactory.setResolvedCompositionLocals;
        Updater.set(localsUpdater, composerImpl, locals);
        NodePropertySetter keyHashUpdater = ComposeNodeFactory.setCompositeKeyHash;
        // The key hash is written only when inserting or when the stored value differs from
        // compositeKeyHash.
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            KeyHashUpdate.apply(compositeKeyHash, composerImpl, compositeKeyHash, keyHashUpdater);
        }
        NodePropertySetter modifierUpdater = ComposeNodeFactory.setModifier;
        Updater.set(modifierUpdater, composerImpl, materialized);
        // Content is composed with changed flags 0 inside the node, before end(true) closes it.
        this.$content.invoke(composerImpl, (Object) 0);
        composerImpl.end(true);
        return Unit.INSTANCE;
    }
}
