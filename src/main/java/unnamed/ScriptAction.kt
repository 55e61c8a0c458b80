package unnamed

import yo.lib.mp.gl.landscape.arena.ArenaActor

// Runs one of the arena test scenarios, selected by actionId.
class ScriptAction(val owner: ArenaFactory, val actionId: Int) : SingleArgCallback {
    /**
     * Every branch first casts target, so an argument of the wrong type throws ClassCastException
     * before any actor is touched. A null argument also throws, because each cast is to a non-null
     * type.
     */
    override fun invoke(target: Any?): Any? {
        val extraAction = ExtraAction.DELAY
        var abstractExtra: Any? = null
        // Only 0 to 28 have their own branch. Any other value, including a negative one, falls
        // through to the snowman script on moroz.
        when (actionId) {
            0 -> {
                // This is the only branch that needs a CompletionGroup; all the others need an
                // ArenaActor.
                val target = target as CompletionGroup
                val sl = owner.host.dog
                // Most branches cancel the actor's current script before starting a new one.
                // Branches 1, 7, 19, 21, 22, 24, 25, 27 and 28 skip that step.
                sl.safeCancel()
                owner.host.dog.runScript(WaitScript())
                return extraAction
            }
            1 -> {
                val target = target as ArenaActor
                val loh = owner.host.loh
                loh.runScript(IdleSequence())
                return extraAction
            }
            2 -> {
                val target = target as ArenaActor
                val grandpa = owner.host.grandpa
                grandpa.safeCancel()
                val vivaldi = owner.host
                // The grandpa test starts at frame 1, while the grandma test in branch 14 starts
                // at frame 0.
                val startFrameIndex = 1
                val testScript = NamedTestScript("grandpa_test", startFrameIndex).apply {
                    force = true
                }
                vivaldi.grandpa.runScript(testScript)
                return extraAction
            }
            3 -> {
                val target = target as ArenaActor
                val horse = owner.host.horse
                horse.safeCancel()
                val vivaldi = owner.host
                // The level id is taken from the village spawner config, so the horse enters on
                // the same level the spawners use.
                val landscapeId = vivaldi.villageSpawners.config.levelId
                vivaldi.horse.setLevelId(landscapeId)
                vivaldi.horse.setEnabledFlag(false)
                vivaldi.horse.enterFromDirection()
                val jumpTarget = vivaldi.horse
                val JumpScript1 = JumpScript().apply {
                    val worldX = vivaldi.horse.worldX
                    val dir = MathHelper.directionSign(vivaldi.horse.direction)
                    val randomRange = RandomMath.randomBetween(200F, 400F, Float.NaN)
                    // The offset is between 200 and 400 units in the horse's facing direction. For
                    // example, worldX 1000, sign -1 and a draw of 300 give x = 700.
                    val x = randomRange * dir + worldX
                    val motionParams = MotionParams(x)
                    // x already includes worldX, so the motion params are not relative.
                    motionParams.relative = false
                    attachMotion(motionParams, null)
                }
                jumpTarget.runScript(JumpScript1)
                return extraAction
            }
            4 -> {
                val target = target as ArenaActor
                val horse = owner.host.horse
                // Single weighted option, so the road terrain is always chosen.
                val landscapeId = Scheduler(arrayOf(WeightedOption(0.5F, TerrainType.ROAD))).pick() as LevelId
                horse.setLevelId(landscapeId)
                val vivaldi = owner.host
                vivaldi.horse.enterFromDirection()
                val awning = vivaldi.horse
                // Picks one of three run animation names at random. The null check guards the cast
                // to String below.
                val randomCard = ArrayUtils.pickOne("run", "grot", "canter")
                if (randomCard != null) {
                    val text = randomCard as String
                    val recordedAnswer = RunScript(text).apply {
                        priority = 1
                        speed = 1200F
                    }
                    awning.runScript(recordedAnswer)
                    // A successful pick returns the same DELAY value as every other branch.
                    abstractExtra = extraAction
                } else {
                    Require.fail("Required value was null.")
                }
                return abstractExtra
            }
            5 -> {
                val target = target as ArenaActor
                val grandpa = owner.host.grandpa
                grandpa.safeCancel()
                val vivaldi = owner.host
                val script = vivaldi.horse
                val callback = SpawnCallback(owner, 25)
                script.requestSpineLoad(callback)
                return extraAction
            }
            6 -> {
                val target = target as ArenaActor
                val cow = owner.host.cow
                cow.safeCancel()
                val vivaldi = owner.host
                // Unlike branch 4, the cow's level is set straight to ROAD rather than through a
                // Scheduler.
                vivaldi.cow.setLevelId(TerrainType.ROAD)
                vivaldi.cow.enterFromDirection()
                val FlyScript1 = FlyScript().apply {
                    priority = 1
                }
                vivaldi.cow.runScript(FlyScript1)
                return extraAction
            }
            7 -> {
                val target = target as ArenaActor
                val vivaldi = owner.host
                val script = vivaldi.cow
                val callback = ToggleCallback(owner, 1)
                script.requestSpineLoad(callback)
                return extraAction
            }
            8 -> {
                val target = target as ArenaActor
                val cow = owner.host.cow
                cow.safeCancel()
                val vivaldi = owner.host
                // onLoaded is called directly here before the hide script starts, not through
                // requestSpineLoad.
                vivaldi.cow.onLoaded()
                val HideScript1 = HideScript().apply {
                    priority = 1
                }
                vivaldi.cow.runScript(HideScript1)
                return extraAction
            }
            9 -> {
                val target = target as ArenaActor
                val vivaldi = owner.host
                val moveScript = MoveScript()
                moveScript.attach(vivaldi.tractor)
                moveScript.placeAtEdge()
                moveScript.priority = 1
                // targetTerrain is read only after attach and placeAtEdge. The spawner's current
                // item is cancelled only when that terrain is ROAD; otherwise it keeps running
                // alongside the tractor.
                if (moveScript.targetTerrain == TerrainType.ROAD) {
                    val previous = vivaldi.villageSpawners.bikeRider.value as ArenaActor?
                    if (previous != null) {
                        previous.safeCancel()
                    }
                }
                vivaldi.tractor.runScript(moveScript)
                return extraAction
            }
            10 -> {
                val target = target as ArenaActor
                // This cast smart-casts target, so both ArenaActor and Renderable members are
                // available below. It throws if target is not also Renderable.
                target as Renderable
                val loader = AppEnvironment.DEFAULT
                val vivaldi = owner.host
                val landscapeId = Factories.createOf(LevelPresets.DEFAULT) as LevelId
                target.setLevelId(landscapeId)
                val item = target
                item.placeAtEdge()
                // The item is positioned at the edge before it is added to the root, and only then
                // is the show script started.
                vivaldi.getContainer().addChild(item)
                item.runScript(ShowScript())
                return extraAction
            }
            11 -> {
                val target = target as ArenaActor
                val vivaldi = owner.host
                val grandpa = vivaldi.grandpa
                grandpa.safeCancel()
                val arena = vivaldi.arenaBackground.getTree()
                if (arena != null) {
                    arena.safeCancel()
                }
                val StandardScript1 = StandScript().apply {
                    priority = 1
                }
                // The stand script is started through RotationTarget rather than through
                // grandpa.runScript.
                RotationTarget.startScript(vivaldi.grandpa, StandardScript1)
                return extraAction
            }
            12 -> {
                val target = target as ArenaActor
                val vivaldi = owner.host
                val pig = vivaldi.pig
                pig.safeCancel()
                val PlaySound1 = PigActionScript().apply {
                    priority = 1
                }
                vivaldi.pig.runScript(PlaySound1)
                return extraAction
            }
            13 -> {
                val target = target as ArenaActor
                val vivaldi = owner.host
                val pig = vivaldi.pig
                pig.safeCancel()
                vivaldi.pig.runScript(SitScript())
                return extraAction
            }
            14 -> {
                val target = target as ArenaActor
                val grandma = owner.host.grandma
                grandma.safeCancel()
                val startFrameIndex = 0
                val obj = NamedTestScript("grandma_test", startFrameIndex).apply {
                    priority = 1
                    force = true
                }
                grandma.runScript(obj)
                return extraAction
            }
            15 -> {
                val target = target as ArenaActor
                val vivaldi = owner.host
                val pig = vivaldi.pig
                pig.safeCancel()
                vivaldi.pig.runScript(LieScript())
                return extraAction
            }
            16 -> {
                val target = target as ArenaActor
                val vivaldi = owner.host
                val pig = vivaldi.pig
                pig.safeCancel()
                vivaldi.pig.runScript(DelayScript(8))
                return extraAction
            }
            17 -> {
                val target = target as ArenaActor
                val vivaldi = owner.host
                val previous = vivaldi.villageSpawners.bikeRider.value as ArenaActor?
                if (previous != null) {
                    previous.safeCancel()
                }
                val pig = vivaldi.pig
                pig.safeCancel()
                pig.onLoaded()
                pig.playAnimation("run")
                // Branch 17 differs from branch 18 in two ways: it makes the item visible, and it
                // gives the move script priority 1. Branch 18 leaves both at their defaults.
                val child = ArenaItem().apply {
                    visible = true
                    attach(vivaldi.pig)
                }
                val runner = vivaldi.pig
                val nativeLocation = SpriteLayout(child)
                val script = MoveToLayoutScript(nativeLocation).apply {
                    priority = 1
                    looping = false
                }
                runner.runScript(script)
                return extraAction
            }
            18 -> {
                val target = target as ArenaActor
                val vivaldi = owner.host
                val previous = vivaldi.villageSpawners.bikeRider.value as ArenaActor?
                if (previous != null) {
                    previous.safeCancel()
                }
                val pig = vivaldi.pig
                pig.safeCancel()
                pig.onLoaded()
                pig.playAnimation("run")
                val item = ArenaItem().apply {
                    attach(vivaldi.pig)
                }
                val runner = vivaldi.pig
                val nativeLocation = SpriteLayout(item)
                val script = MoveToLayoutScript(nativeLocation).apply {
                    looping = false
                }
                runner.runScript(script)
                return extraAction
            }
            19 -> {
                val target = target as ArenaActor
                val vivaldi = owner.host
                val script = vivaldi.pig
                val callback = SpawnCallback(owner, 18)
                script.requestSpineLoad(callback)
                return extraAction
            }
            20 -> {
                val target = target as ArenaActor
                val vivaldi = owner.host
                val pig = vivaldi.pig
                pig.safeCancel()
                // The pose is applied to grandpa, while the cancel above applies to the pig.
                RotationTarget.applyPose(vivaldi.grandpa, HideSkinScript())
                return extraAction
            }
            21 -> {
                val target = target as ArenaActor
                val vivaldi = owner.host
                val script = vivaldi.pig
                val callback = ToggleCallback(owner, 4)
                script.requestSpineLoad(callback)
                return extraAction
            }
            22 -> {
                val target = target as ArenaActor
                val vivaldi = owner.host
                val grandma = vivaldi.grandma
                val script = SpawnCallback(owner, 24)
                grandma.requestSpineLoad(script)
                return extraAction
            }
            23 -> {
                val target = target as ArenaActor
                val vivaldi = owner.host
                val tickers = vivaldi.tickers
                // The scheduler is started only when it is not already running, so repeated calls
                // never start it twice.
                if (!tickers.getScheduler().running) {
                    tickers.getScheduler().start()
                }
                // Each call replaces both timer callbacks with fresh scripts bound to the same
                // tickers.
                tickers.getTimerA().setCallback(TimerAScript(tickers), null)
                tickers.getTimerB().setCallback(TimerBScript(tickers), null)
                return extraAction
            }
            24 -> {
                val target = target as ArenaActor
                val yaga = owner.host.babaYaga
                yaga.runScript(DelayScript(2))
                return extraAction
            }
            25 -> {
                val target = target as ArenaActor
                val witch = owner.host.witch
                witch.runScript(WitchScript())
                return extraAction
            }
            26 -> {
                val target = target as ArenaActor
                val cat = owner.host.cat
                cat.safeCancel()
                owner.host.cat.runScript(NamedCatScript("cat_test"))
                return extraAction
            }
            27 -> {
                val target = target as ArenaActor
                // The animation is set before the delay script runs; branch 28 runs the same delay
                // without changing the animation.
                owner.host.dragon.setAnimation("zmey")
                owner.host.dragon.runScript(DelayScript(1))
                return extraAction
            }
            28 -> {
                val target = target as ArenaActor
                owner.host.dragon.runScript(DelayScript(1))
                return extraAction
            }
            else -> {
                val target = target as ArenaActor
                val moroz = owner.host.moroz
                val spoScript = SnowmanScript().apply {
                    isFlag = true
                    priority = 1
                }
                moroz.runScript(spoScript)
                return extraAction
            }
        }
    }
}
