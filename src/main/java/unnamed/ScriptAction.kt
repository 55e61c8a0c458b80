/*
 * ScriptAction is a callback that, when invoked, uses the actionId fixed at construction to choose
 * one branch. Each branch acts on an actor reached through owner.host: usually it cancels that
 * actor, prepares it and starts a script on it. Branches 5, 7, 19, 21 and 22 start no script
 * themselves. Instead they request a spine load and pass a SpawnCallback or ToggleCallback built
 * from owner and a number, so any later step depends on that callback. Each branch first casts
 * target, so an argument of the wrong type throws before any work is done; only branch 10 goes on
 * to use target. Most branches return ExtraAction.DELAY directly, while branch 4 returns it
 * through caseResult.
 */
package unnamed

import yo.lib.mp.gl.landscape.arena.ArenaActor

// Runs one of the arena test scenarios, selected by actionId.
class ScriptAction(val owner: ArenaFactory, val actionId: Int) : SingleArgCallback {
    /**
     * Each call runs the branch for actionId again, so invoking the same instance twice repeats
     * the whole scenario, including any cancel step.
     */
    override fun invoke(target: Any?): Any? {
        // Every branch that returns normally gives back this same value.
        val extraAction = ExtraAction.DELAY
        // Only branch 4 assigns this; on its Require.fail path it stays null and is returned as
        // null if that call comes back.
        var caseResult: Any? = null
        when (actionId) {
            0 -> {
                // This is the only branch that needs a CompletionGroup; all the others need an
                // ArenaActor.
                val target = target as CompletionGroup
                val dog = owner.host.dog
                // The dog is cancelled before the wait script starts. Many branches below follow
                // the same cancel-then-run order on the actor they drive.
                dog.safeCancel()
                owner.host.dog.runScript(WaitScript())
                return extraAction
            }
            1 -> {
                val target = target as ArenaActor
                val loh = owner.host.loh
                // Unlike most branches, the loh is not cancelled first, so the idle sequence is
                // started on top of whatever state it is in.
                loh.runScript(IdleSequence())
                return extraAction
            }
            2 -> {
                val target = target as ArenaActor
                val grandpa = owner.host.grandpa
                grandpa.safeCancel()
                val villageArena = owner.host
                val startFrameIndex = 1
                // Frame index 1 and force set without a priority; branch 14 runs the grandma
                // equivalent from frame 0 with priority 1.
                val testScript = NamedTestScript("grandpa_test", startFrameIndex).apply {
                    force = true
                }
                villageArena.grandpa.runScript(testScript)
                return extraAction
            }
            3 -> {
                val target = target as ArenaActor
                val horse = owner.host.horse
                horse.safeCancel()
                val villageArena = owner.host
                // The horse takes its level id from the spawner config, is disabled with
                // setEnabledFlag(false), and only then enters, so entry happens with that level
                // and flag already in place.
                val levelId = villageArena.villageSpawners.config.levelId
                villageArena.horse.setLevelId(levelId)
                villageArena.horse.setEnabledFlag(false)
                villageArena.horse.enterFromDirection()
                val jumper = villageArena.horse
                val jumpScript = JumpScript().apply {
                    val worldX = villageArena.horse.worldX
                    val dir = MathHelper.directionSign(villageArena.horse.direction)
                    val randomRange = RandomMath.randomBetween(200F, 400F, Float.NaN)
                    // Target x is worldX offset by 200 to 400 units in the facing direction. For
                    // example, with worldX 1000, a direction sign of -1 and a random value of 300,
                    // x = 300 * -1 + 1000 = 700.
                    val x = randomRange * dir + worldX
                    val motionParams = MotionParams(x)
                    // x already includes worldX, so the motion params are not relative.
                    motionParams.relative = false
                    attachMotion(motionParams, null)
                }
                jumper.runScript(jumpScript)
                return extraAction
            }
            4 -> {
                val target = target as ArenaActor
                val horse = owner.host.horse
                // Single weighted option, so the road terrain is always chosen.
                val levelId = Scheduler(arrayOf(WeightedOption(0.5F, TerrainType.ROAD))).pick() as LevelId
                horse.setLevelId(levelId)
                val villageArena = owner.host
                villageArena.horse.enterFromDirection()
                val runningHorse = villageArena.horse
                // One of three gait names is picked; a null result is routed to Require.fail
                // instead of starting the run.
                val pickedGait = ArrayUtils.pickOne("run", "grot", "canter")
                if (pickedGait != null) {
                    val gait = pickedGait as String
                    val horseRun = RunScript(gait).apply {
                        priority = 1
                        // Priority 1 and speed 1200 are set on the run script before it is handed
                        // to the horse.
                        speed = 1200F
                    }
                    runningHorse.runScript(horseRun)
                    caseResult = extraAction
                } else {
                    Require.fail("Required value was null.")
                }
                return caseResult
            }
            5 -> {
                val target = target as ArenaActor
                val grandpa = owner.host.grandpa
                grandpa.safeCancel()
                val villageArena = owner.host
                val horse = villageArena.horse
                // The grandpa is cancelled but the spine load is requested on the horse. The
                // number 25 is given to SpawnCallback, and what it does with that number is
                // decided there.
                val callback = SpawnCallback(owner, 25)
                horse.requestSpineLoad(callback)
                return extraAction
            }
            6 -> {
                val target = target as ArenaActor
                val cow = owner.host.cow
                cow.safeCancel()
                val villageArena = owner.host
                // The level is set straight to ROAD here, rather than read from the spawner config
                // as in branch 3 or picked through a Scheduler as in branch 4.
                villageArena.cow.setLevelId(TerrainType.ROAD)
                villageArena.cow.enterFromDirection()
                val flyScript = FlyScript().apply {
                    priority = 1
                }
                villageArena.cow.runScript(flyScript)
                return extraAction
            }
            7 -> {
                val target = target as ArenaActor
                val villageArena = owner.host
                val cow = villageArena.cow
                // No cancel precedes this load request; ToggleCallback receives owner and 1.
                val callback = ToggleCallback(owner, 1)
                cow.requestSpineLoad(callback)
                return extraAction
            }
            8 -> {
                val target = target as ArenaActor
                val cow = owner.host.cow
                cow.safeCancel()
                val villageArena = owner.host
                // onLoaded is called directly on the cow before the hide script starts, instead of
                // waiting for a spine load.
                villageArena.cow.onLoaded()
                val hideScript = HideScript().apply {
                    priority = 1
                }
                villageArena.cow.runScript(hideScript)
                return extraAction
            }
            9 -> {
                val target = target as ArenaActor
                val villageArena = owner.host
                val moveScript = MoveScript()
                moveScript.attach(villageArena.tractor)
                // targetTerrain is read only after attach and placeAtEdge have run, so the check
                // sees whatever those two calls left on the script.
                moveScript.placeAtEdge()
                moveScript.priority = 1
                if (moveScript.targetTerrain == TerrainType.ROAD) {
                    // The current bike rider is cancelled only when the tractor's target terrain
                    // is ROAD; a null value means there is nothing to cancel.
                    val previous = villageArena.villageSpawners.bikeRider.value as ArenaActor?
                    if (previous != null) {
                        previous.safeCancel()
                    }
                }
                villageArena.tractor.runScript(moveScript)
                return extraAction
            }
            10 -> {
                val target = target as ArenaActor
                // This cast throws unless target is also Renderable. After it, target is
                // smart-cast to both types for the setLevelId, placeAtEdge, addChild and runScript
                // calls below.
                target as Renderable
                val loader = AppEnvironment.DEFAULT
                val villageArena = owner.host
                // The level id comes from a factory preset rather than from the arena or its
                // spawners.
                val levelId = Factories.createOf(LevelPresets.DEFAULT) as LevelId
                target.setLevelId(levelId)
                val item = target
                item.placeAtEdge()
                // The item is added to the arena container before its show script starts.
                villageArena.getContainer().addChild(item)
                item.runScript(ShowScript())
                return extraAction
            }
            11 -> {
                val target = target as ArenaActor
                val villageArena = owner.host
                val grandpa = villageArena.grandpa
                grandpa.safeCancel()
                val tree = villageArena.arenaBackground.getTree()
                // The arena background may have no tree, in which case only the grandpa is
                // cancelled.
                if (tree != null) {
                    tree.safeCancel()
                }
                val standScript = StandScript().apply {
                    priority = 1
                }
                // The stand script is started through RotationTarget.startScript rather than
                // through the actor's own runScript.
                RotationTarget.startScript(villageArena.grandpa, standScript)
                return extraAction
            }
            12 -> {
                val target = target as ArenaActor
                val villageArena = owner.host
                val pig = villageArena.pig
                pig.safeCancel()
                val pigActionScript = PigActionScript().apply {
                    priority = 1
                }
                villageArena.pig.runScript(pigActionScript)
                return extraAction
            }
            13 -> {
                val target = target as ArenaActor
                val villageArena = owner.host
                val pig = villageArena.pig
                pig.safeCancel()
                villageArena.pig.runScript(SitScript())
                return extraAction
            }
            14 -> {
                val target = target as ArenaActor
                val grandma = owner.host.grandma
                grandma.safeCancel()
                val startFrameIndex = 0
                val testScript = NamedTestScript("grandma_test", startFrameIndex).apply {
                    priority = 1
                    force = true
                }
                grandma.runScript(testScript)
                return extraAction
            }
            15 -> {
                val target = target as ArenaActor
                val villageArena = owner.host
                val pig = villageArena.pig
                pig.safeCancel()
                villageArena.pig.runScript(LieScript())
                return extraAction
            }
            16 -> {
                val target = target as ArenaActor
                val villageArena = owner.host
                val pig = villageArena.pig
                pig.safeCancel()
                // Same cancel-then-delay pattern as branches 24, 27 and 28, but with 8 as the
                // delay argument.
                villageArena.pig.runScript(DelayScript(8))
                return extraAction
            }
            17 -> {
                val target = target as ArenaActor
                val villageArena = owner.host
                // As in branch 18, any current bike rider is cancelled before the pig is reset and
                // sent along a layout.
                val previous = villageArena.villageSpawners.bikeRider.value as ArenaActor?
                if (previous != null) {
                    previous.safeCancel()
                }
                val pig = villageArena.pig
                pig.safeCancel()
                // The pig is cancelled, marked loaded and switched to its run animation before the
                // move script is attached, so it is already animating when it starts moving.
                pig.onLoaded()
                pig.playAnimation("run")
                val child = ArenaItem().apply {
                    visible = true
                    attach(villageArena.pig)
                }
                val runner = villageArena.pig
                // The layout is built from a new visible ArenaItem attached to the pig. Branch 18
                // differs only in leaving visibility at its default and the script priority unset.
                val spriteLayout = SpriteLayout(child)
                val script = MoveToLayoutScript(spriteLayout).apply {
                    priority = 1
                    looping = false
                }
                runner.runScript(script)
                return extraAction
            }
            18 -> {
                val target = target as ArenaActor
                val villageArena = owner.host
                val previous = villageArena.villageSpawners.bikeRider.value as ArenaActor?
                if (previous != null) {
                    previous.safeCancel()
                }
                val pig = villageArena.pig
                pig.safeCancel()
                pig.onLoaded()
                pig.playAnimation("run")
                val item = ArenaItem().apply {
                    attach(villageArena.pig)
                }
                val runner = villageArena.pig
                val spriteLayout = SpriteLayout(item)
                val script = MoveToLayoutScript(spriteLayout).apply {
                    looping = false
                }
                runner.runScript(script)
                return extraAction
            }
            19 -> {
                val target = target as ArenaActor
                val villageArena = owner.host
                val pig = villageArena.pig
                // The pig's spine load is requested with SpawnCallback and the number 18, and no
                // cancel is done beforehand.
                val callback = SpawnCallback(owner, 18)
                pig.requestSpineLoad(callback)
                return extraAction
            }
            20 -> {
                val target = target as ArenaActor
                val villageArena = owner.host
                val pig = villageArena.pig
                pig.safeCancel()
                // The pig is the actor cancelled, yet the hide-skin pose is applied to the
                // grandpa.
                RotationTarget.applyPose(villageArena.grandpa, HideSkinScript())
                return extraAction
            }
            21 -> {
                val target = target as ArenaActor
                val villageArena = owner.host
                val pig = villageArena.pig
                // Mirrors branch 7 on the pig, with 4 passed to ToggleCallback.
                val callback = ToggleCallback(owner, 4)
                pig.requestSpineLoad(callback)
                return extraAction
            }
            22 -> {
                val target = target as ArenaActor
                val villageArena = owner.host
                val grandma = villageArena.grandma
                // Grandma's spine load is requested with SpawnCallback and 24, without cancelling
                // her first.
                val callback = SpawnCallback(owner, 24)
                grandma.requestSpineLoad(callback)
                return extraAction
            }
            23 -> {
                val target = target as ArenaActor
                val villageArena = owner.host
                val tickers = villageArena.tickers
                // The scheduler is started only when it is not already running, so repeated
                // invocations do not start it again. Both timer callbacks are still replaced on
                // every call.
                if (!tickers.getScheduler().running) {
                    tickers.getScheduler().start()
                }
                tickers.getTimerA().setCallback(TimerAScript(tickers), null)
                tickers.getTimerB().setCallback(TimerBScript(tickers), null)
                return extraAction
            }
            24 -> {
                val target = target as ArenaActor
                val yaga = owner.host.babaYaga
                // The witch, dragon and Baba Yaga branches run their scripts without cancelling
                // the actor first.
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
                // The cat is cancelled, then given the named cat script.
                owner.host.cat.runScript(NamedCatScript("cat_test"))
                return extraAction
            }
            27 -> {
                val target = target as ArenaActor
                // The animation is set before the short delay script; branch 28 runs the same
                // delay without changing the animation.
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
                // Every actionId not matched above, including values above 28 and negative ones,
                // lands here and runs the snowman script on moroz with isFlag set and priority 1.
                val target = target as ArenaActor
                val moroz = owner.host.moroz
                val snowmanScript = SnowmanScript().apply {
                    isFlag = true
                    priority = 1
                }
                moroz.runScript(snowmanScript)
                return extraAction
            }
        }
    }
}
