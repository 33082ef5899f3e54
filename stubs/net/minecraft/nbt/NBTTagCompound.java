// Stand-in for Minecraft 1.12.2 (the host game), not the real class: only what this mod calls.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase{
    private final Map<String, Object> values = new HashMap<>();

    /** setTag */
    public void func_74782_a(String key, NBTBase value){
        values.put(key, value);
    }

    /** setDouble */
    public void func_74780_a(String key, double value){
        values.put(key, value);
    }

    /** setBoolean, kept as a byte as the game does */
    public void func_74757_a(String key, boolean value){
        values.put(key, (byte) (value ? 1 : 0));
    }

    public void setInteger(String key, int value){
        values.put(key, value);
    }

    public void setString(String key, String value){
        values.put(key, value);
    }

    /** hasKey */
    public boolean func_74764_b(String key){
        return values.containsKey(key);
    }

    /** getInteger: any number reads as an int, 0 where the key is missing. */
    public int func_74762_e(String key){
        return (int) getDouble(key);
    }

    public double getDouble(String key){
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    /** getBoolean */
    public boolean func_74767_n(String key){
        return func_74762_e(key) != 0;
    }

    public String getString(String key){
        Object value = values.get(key);
        return value instanceof String ? (String) value : "";
    }

    /** getCompoundTag: an empty compound where the key is missing. */
    public NBTTagCompound func_74775_l(String key){
        Object value = values.get(key);
        return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
    }

    @Override
    public String toString(){
        return values.toString();
    }
}
