/*
 * Configures a PartBase placement for one of sixteen kinds of target. Each constructor stores a
 * kind code and its target, then sets the starting spot index, offsets, direction 1 or 2,
 * fixedStart, interruptible, terrain or start coordinates, several of them picked at random from
 * AppEnvironment.random. getModel maps the kind code back to a RenderPart, building a new part for
 * kinds 0 to 2 and returning the cast target otherwise. isFinished adds a condition for kind 12.
 * Fields a constructor does not set keep PartBase's values.
 */
package unnamed;

import java.util.Arrays;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class SpriteLayout extends PartBase {
    /**
     * Selects the branch in getModel and isFinished; each constructor sets a distinct value from 0
     * to 15.
     */
    public final int kind;
    public final Object target;

    public SpriteLayout(LandscapeModel target) {
        this.kind = 11;
        this.target = target;
        this.direction = AppEnvironment.random.nextBoolean() ? 1 : 2;
        // A spacing between 0.2 and 0.4 scales the offset: it is that fraction of a spot-to-spot
        // vector, or of 150 along x in the third case. A spacing of 0.3 there gives an offset of
        // (45, 0).
        float computedSpacing = FloatUtils.nextFloat(AppEnvironment.random, 0.2f, 0.4f);
        Vector2 val;
        // Picks one of three starting spots at random, each with its own offset direction.
        switch (AppEnvironment.random.nextInt(3)) {
            case 0:
                this.pointIndex = 0;
                val = (target.getLayout().getSpot(52).point.subtract(target.getLayout().getSpot(0).point)).multiply(computedSpacing);
                break;
            case 1:
                this.pointIndex = 52;
                val = (target.getLayout().getSpot(50).point.subtract(target.getLayout().getSpot(52).point)).multiply(computedSpacing);
                break;
            default:
                this.pointIndex = 46;
                val = new Vector2(computedSpacing * 150.0f, 0.0f);
                break;
        }
        setOffset(val);
    }

    @Override
    public final RenderPart getModel() {
        // Kinds 0 to 2 build a new part on every call; the other kinds return the target itself,
        // cast to its type. Kind 15 falls through to default.
        switch (this.kind) {
            case 0:
                return new TreeModelPart((TreeSpec) this.target);
            case 1:
                return new RoadModelPart((RoadSpec) this.target, 1);
            case 2:
                return new ObjectPart(this);
            case 3:
                return (GroundObject) this.target;
            case 4:
                return (TreeObject) this.target;
            case 5:
                return (WaterObject) this.target;
            case 6:
                return (HouseObject) this.target;
            case 7:
                return (FenceObject) this.target;
            case 8:
                return (BlockObject) this.target;
            case 9:
                return (FlowerObject) this.target;
            case 10:
                return (GrandpaExerciseScene) this.target;
            case 11:
                return (LandscapeModel) this.target;
            case 12:
                return (BridgeObject) this.target;
            case 13:
                return (StoneObject) this.target;
            case 14:
                return (ActionTask) this.target;
            default:
                return (ArenaItem) this.target;
        }
    }

    @Override
    public boolean isFinished() {
        switch (this.kind) {
            case 12:
                // A kind 12 part is finished once its landscape controller has no active item;
                // other kinds defer to PartBase.
                return ((BridgeObject) this.target).getLandscape().controller.getActive() == null;
            default:
                return super.isFinished();
        }
    }

    public SpriteLayout(ActionTask target) {
        this.kind = 14;
        this.target = target;
        Float lowWeight = 0.1F;
        // Weights are 0.5, 0.1 and 0.1. The picked task is invoked before the constructor returns,
        // so its handler runs while the placement fields still hold PartBase values.
        WeightedOption[] actions = {new WeightedOption(0.5F, new ItemListener(this, 0)),
                new WeightedOption(lowWeight, new ItemListener(this, 1)), new WeightedOption(lowWeight, new ItemListener(this, 2))};
        ((Task) new Scheduler(actions).pick()).invoke();
    }

    public SpriteLayout(GroundObject target) {
        this.kind = 3;
        this.target = target;
        this.direction = AppEnvironment.random.nextBoolean() ? 1 : 2;
        // Start x is -254, then shifted by the context's scale times 90.9 against directionSign.
        // With scale 2 and a sign of 1 it becomes -254 - 181.8 = -435.8.
        setStartX(-254.0f);
        startZ = 931.0f;
        setStartX(startX - ((ArenaActor) target.getContext()).getScale() * 90.9f * MathHelper.directionSign(this.direction));
    }

    public SpriteLayout(BlockObject target) {
        this.kind = 8;
        this.target = target;
        // Spot 5 or 46 is picked at random; the null check guards pickOne's result before
        // unboxing.
        Object picked = ArrayUtils.pickOne(Arrays.copyOf(new Integer[]{5, 46}, 2));
        if (picked == null) {
            Require.fail("Required value was null.");
            throw null;
        }
        this.pointIndex = ((Number) picked).intValue();
        this.direction = AppEnvironment.random.nextBoolean() ? 1 : 2;
        this.fixedStart = false;
    }

    public SpriteLayout(GrandpaExerciseScene target) {
        this.kind = 10;
        this.target = target;
        this.pointIndex = 8;
        this.offsetY = -1.0f;
        this.direction = 1;
        this.fixedStart = true;
    }

    public SpriteLayout(float offset) {
        super(offset);
        this.kind = 2;
        // Plain-offset form: the target is the ENTER mode, and getModel wraps this layout in an
        // ObjectPart.
        this.target = EnterMode.ENTER;
        this.interruptible = false;
    }

    public SpriteLayout(ArenaItem target) {
        this.kind = 15;
        this.target = target;
        this.direction = AppEnvironment.random.nextBoolean() ? 1 : 2;
        this.terrain = TerrainType.ROAD;
        // Starts 10 units past the road's y on road terrain, at x 150 for direction 1 and -200
        // otherwise. It is then shifted by arena scale times 630.89 times directionSign: scale 0.5
        // with a sign of 1 moves 150 to about -165.4.
        startZ = target.getLandscape().layout.road.y + 10.0f;
        setStartX(this.direction == 1 ? 150.0f : -200.0f);
        float shift = MathHelper.directionSign(this.direction) * 630.89f;
        setStartX(this.startX - target.getArena().getScale() * shift);
        this.fixedStart = true;
        this.interruptible = false;
    }

    public SpriteLayout(TreeSpec target) {
        this.kind = 0;
        this.target = target;
        this.pointIndex = 0;
        this.offsetX = 0.0f;
        // Vertical offset from spot 0 to the top of the tree terrain spawner, plus 1.
        this.offsetY = (target.host.context.villageSpawners.getForTerrain(TerrainType.TREE).top - target.host.context.sceneBinder.getLayout().getSpot(0).point.values[1]) + 1.0f;
        this.direction = 1;
        this.fixedStart = true;
    }

    public SpriteLayout(FlowerObject target) {
        this.kind = 9;
        this.target = target;
        Object picked = ArrayUtils.pickOne(Arrays.copyOf(new Integer[]{5, 46}, 2));
        if (picked == null) {
            Require.fail("Required value was null.");
            throw null;
        }
        this.pointIndex = ((Number) picked).intValue();
        this.direction = AppEnvironment.random.nextBoolean() ? 1 : 2;
        this.fixedStart = false;
    }

    public SpriteLayout(StoneObject target) {
        this.kind = 13;
        this.target = target;
        this.pointIndex = 35;
        this.offsetY = -1.0f;
        this.direction = 1;
        this.fixedStart = true;
    }

    public SpriteLayout(RoadSpec target) {
        this.kind = 1;
        this.target = target;
        this.pointIndex = 25;
        this.offsetY = -10.0f;
        this.direction = 2;
        this.fixedStart = true;
        this.interruptible = true;
    }

    /**
     * Only the spot index is set; direction, offsets and fixedStart keep PartBase values.
     */
    public SpriteLayout(WaterObject target) {
        this.kind = 5;
        this.target = target;
        this.pointIndex = 52;
    }

    public SpriteLayout(TreeObject target) {
        this.kind = 4;
        this.target = target;
        this.pointIndex = 34;
        // The horizontal offset is the context's position along the landscape track; the fence
        // form sets the same pair through setOffset.
        this.offsetX = target.getLandscape().getTrack().positionOf(target.getContext());
        this.offsetY = 65.0f;
        this.direction = 1;
        this.fixedStart = true;
    }

    /**
     * Only the spot index is set; the other placement fields keep PartBase values.
     */
    public SpriteLayout(HouseObject target) {
        this.kind = 6;
        this.target = target;
        this.pointIndex = 52;
    }

    public SpriteLayout(BridgeObject target) {
        this.kind = 12;
        this.target = target;
        this.pointIndex = 8;
        this.fixedStart = true;
        this.offsetY = -1.0f;
        this.direction = 1;
    }

    public SpriteLayout(FenceObject target) {
        this.kind = 7;
        this.target = target;
        this.pointIndex = 34;
        setOffset(new Vector2(target.getLandscape().getTrack().positionOf(target.getContext()), 65.0f));
        this.direction = 1;
        this.fixedStart = true;
    }
}
