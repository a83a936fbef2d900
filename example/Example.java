// Does the host's part so the mod can be tried here: LaunchWrapper's, FML's and Minecraft's.
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;

import com.norvirex.buffjumpboost.BuffJumpboost;
import com.norvirex.buffjumpboost.BuffJumpboostLoadingPlugin;
import net.minecraft.client.particle.EntitySpellParticleFX;
import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

import unnamed.pe;
import unnamed.pf;
import unnamed.pr;

/**
 * Paths.get accepts this URI only when the class sits in a directory, not inside a jar.
 */
public final class Example {
    public static void main(String[] args) throws Exception {
        Class<?> particle = EntitySpellParticleFX.class;
        byte[] bytes = Files.readAllBytes(Paths.get(particle.getResource("EntitySpellParticleFX.class").toURI()));
        for (String name : new BuffJumpboostLoadingPlugin().getASMTransformerClass()) {
            // Transformers chain, each taking the previous one's output; "bxm" with the real class
            // name is the pair the test shows being patched.
            bytes = ((IClassTransformer) Class.forName(name).newInstance()).transform("bxm", particle.getName(), bytes);
        }
        // A new loader is needed because the application loader already holds the unpatched class;
        // a null name lets defineClass read the name from the bytes.
        Method alpha = new ClassLoader() {
            Class<?> define(byte[] data) {
                return defineClass(null, data, 0, data.length);
            }
        }.define(bytes).getMethod("alpha", boolean.class);
        // Once patched, both calls print 1.0, where the stub alone gives 0.15 and 0.6.
        System.out.println("alpha: " + alpha.invoke(null, true) + ", " + alpha.invoke(null, false));

        new BuffJumpboost().init(new FMLInitializationEvent());

        pr entity = new pr();
        // args[0] is a pe.j amplifier or the word none, and args[1] is a fall distance. Per the
        // tests, 1 and 3 give a jump whose apex is 4.0 and a fall distance of 4.0.
        if (!"none".equals(args[0])) {
            entity.addPotionEffect(new pf(pe.j, Integer.parseInt(args[0])));
        }
        entity.w = 0.42D;
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(entity));
        System.out.println("motionY: " + entity.w);
        LivingFallEvent fall = new LivingFallEvent(entity, Float.parseFloat(args[1]));
        MinecraftForge.EVENT_BUS.post(fall);
        System.out.println("fall distance: " + fall.distance);
    }
}
