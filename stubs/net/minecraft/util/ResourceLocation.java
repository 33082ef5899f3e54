// Stand-in for Minecraft 1.12.2 (the host game), not the real class: only what this mod calls.
package net.minecraft.util;

public class ResourceLocation{
    protected final String namespace;
    protected final String path;

    public ResourceLocation(String location){
        // Unlike Minecraft, which lowercases the namespace and path, this stub keeps their case.
        int colon = location.indexOf(':');
        namespace = colon < 0 ? "minecraft" : location.substring(0, colon);
        path = location.substring(colon + 1);
    }

    public ResourceLocation(String namespace, String path){
        this(namespace + ":" + path);
    }

    public String getResourceDomain(){
        return namespace;
    }

    public String getResourcePath(){
        return path;
    }

    @Override
    public boolean equals(Object o){
        return o instanceof ResourceLocation && toString().equals(o.toString());
    }

    @Override
    public int hashCode(){
        return toString().hashCode();
    }

    @Override
    public String toString(){
        return namespace + ":" + path;
    }
}
