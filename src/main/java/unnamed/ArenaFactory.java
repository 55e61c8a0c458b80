/*
 * Builds arena actors for a VillageArena host and exposes the host's characters through getters.
 * createBird creates a hidden actor on the "grandpa" Spine with a skeleton file named after the
 * bird. It passes further setup to an ArenaInitializer callback once Spine loading finishes.
 * playSound wraps a path in a SoundRequest bound to the host's sound controller.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class ArenaFactory {
   public final VillageArena host;

   public ArenaFactory(VillageArena host) {
      this.host = host;
   }

   public static ArenaActor createBird(ArenaFactory factory, String name, String skin, float scale) {
      ArgumentBag args = new ArgumentBag(10);
      ArenaActor actor = new ArenaActor(factory.host);
      // The actor is returned before its Spine data has loaded, so callers get it hidden and not
      // yet ready.
      actor.setVisible(false);
      actor.setName(name);
      actor.spineName = "grandpa";
      // The skeleton file is the bird name plus ".skel", so "crow" gives "crow.skel".
      actor.skeletonFiles = new String[]{name.concat(".skel")};
      actor.setSkinName(skin);
      actor.setScale(scale);
      actor.requestSpineLoad(new ArenaInitializer(factory, 2, args, actor));
      return actor;
   }

   public Dog getDog() {
      return this.host.getDog();
   }

   public Grandma getGrandma() {
      return this.host.getGrandma();
   }

   public Grandpa getGrandpa() {
      return this.host.getGrandpa();
   }

   public Pig getPig() {
      return this.host.getPig();
   }

   public Ufo getUfo() {
      return this.host.getUfo();
   }

   public void playSound(String soundPath) {
      SoundRequest request = new SoundRequest(this.host.soundController, soundPath);
      request.requestSpineLoad(new SoundCallback(this, 6));
   }

   /**
    * A bird of that name flies across the village once its skeleton is loaded.
    */
   public void launchBird(String name) {
      // Uses no skin and half scale; the returned actor is not kept.
      createBird(this, name, null, 0.5F);
   }
}
