// Stand-in for NeoForge.
package net.neoforged.fml.event.lifecycle;

import java.util.*;

public class FMLClientSetupEvent extends net.neoforged.bus.api.Event {
    public final List<Runnable> work = new ArrayList<>();

    /**
     * Returns nothing; NeoForge returns a CompletableFuture.
     */
    public void enqueueWork(Runnable work) { this.work.add(work); }
}
