// Stand-in for LaunchWrapper's class transformer interface.
package net.minecraft.launchwrapper;

public interface IClassTransformer {
    byte[] transform(String name, String transformedName, byte[] data);
}
