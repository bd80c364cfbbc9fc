// Stand-in for NeoForge: constructs each @Mod class with a real mod event bus, then posts the client's start-up events.
package net.neoforged.fml;

import java.nio.file.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterConditionalItemModelPropertyEvent;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;

public final class ModLoader {
    private static boolean loaded;

    public static synchronized void load() throws Exception {
        if (loaded) return;
        loaded = true;
        IEventBus modBus = BusBuilder.builder().build();
        for (Path file : ModList.get().find(".*\\.class")) {
            ClassNode node = new ClassNode();
            new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
            if (node.visibleAnnotations != null && node.visibleAnnotations.stream().anyMatch(a -> a.desc.equals("Lnet/neoforged/fml/common/Mod;")))
                Class.forName(node.name.replace('/', '.')).getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, new ModContainer());
        }
        modBus.post(new RegisterConditionalItemModelPropertyEvent());
        modBus.post(new FMLClientSetupEvent()).work.forEach(Runnable::run);
    }
}
