package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument composable body for an outlined card. It draws a bordered, clickable box and hosts
 * $content inside it.
 */
public final class OutlinedCardContent extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final sw4 $border;
    public final float $borderWidth;
    public final Function0<Object> $click;
    public final ComposeLambdaWrapper $content;
    public final boolean $enabled;
    public final long $fillColor;
    public final Modifier $modifier;
    public final float $rippleRadius;
    public final vb3 $shape;

    public OutlinedCardContent(Modifier modifier, sw4 brush, long fillColor, float borderWidth, vb3 shape, boolean enabled, Function0<Object> task, float rippleRadius, ComposeLambdaWrapper composableLambda) {
        super(2);
        this.$modifier = modifier;
        this.$border = brush;
        this.$fillColor = fillColor;
        this.$borderWidth = borderWidth;
        this.$shape = shape;
        this.$enabled = enabled;
        this.$click = task;
        this.$rippleRadius = rippleRadius;
        this.$content = composableLambda;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips the whole body when the low two change bits equal 2 and the composer reports it
        // may skip.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.getSkipping()) {
                impl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        CompositionLocal companion = zb2.a;
        Modifier modifier = this.$modifier.then(z53.a);
        long resolvedFillColor = OutlinedCardViewKt.resolveFillColor(this.$fillColor, this.$borderWidth, composer);
        CompositionLocal localDensity = ll0.h;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The ripple radius is converted through the density read from the composition before the
        // outline is drawn.
        Modifier modifier1 = OutlinedCardViewKt.outline(modifier, this.$border, resolvedFillColor, ((ty0) composerImpl.consume(localDensity)).F(this.$rippleRadius));
        b52 cardDefaults = g74.c(0, composerImpl, 7);
        Modifier modifier2 = lc2.h(modifier1, this.$shape, cardDefaults, this.$enabled, null, this.$click, 24);
        j33 modifier3 = n00.c(p9.b, true);
        int $changed = CompositionKeys.hash(composerImpl);
        PersistentCompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
        Modifier modifier4 = ComposeUi.materialize(composerImpl, modifier2);
        ComposeNodeType.node.getClass();
        NodeConstructor factory = ComposeNodeFactory.create;
        // On the insertion pass a new node is created from factory. Otherwise the existing node is
        // reused and only the updaters below change it.
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        NodePropertySetter policyUpdater = ComposeNodeFactory.setMeasurePolicy;
        Updater.set(policyUpdater, composerImpl, modifier3);
        NodePropertySetter localsUpdater = ComposeNodeFactory.setResolvedCompositionLocals;
        Updater.set(localsUpdater, composerImpl, locals);
        NodePropertySetter keyHashUpdater = ComposeNodeFactory.setCompositeKeyHash;
        // The key hash is written only when inserting or when the stored value differs from
        // $changed.
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf($changed))) {
            KeyHashUpdate.apply($changed, composerImpl, $changed, keyHashUpdater);
        }
        NodePropertySetter modifierUpdater = ComposeNodeFactory.setModifier;
        Updater.set(modifierUpdater, composerImpl, modifier4);
        // Content is composed with changed flags 0 inside the node, before end(true) closes it.
        this.$content.invoke(composerImpl, (Object) 0);
        composerImpl.end(true);
        return Unit.INSTANCE;
    }
}
