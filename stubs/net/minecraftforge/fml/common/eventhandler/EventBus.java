// Stand-in for Minecraft Forge 1.12.2 (the host), not the real class: only what this mod calls.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.RegistryEvent;

public class EventBus{
    private final List<Object[]> handlers = new ArrayList<>();

    /** A class registers its static @SubscribeEvent methods, an object its instance ones. */
    public void register(Object target){
        boolean isClass = target instanceof Class;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for(Method method : type.getMethods()){
            if(method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass){
                handlers.add(new Object[]{isClass ? null : target, method});
            }
        }
    }

    /** Hands the event to each handler whose parameter takes it; a registry event only reaches its own type's. */
    public void post(Event event){
        for(Object[] handler : new ArrayList<>(handlers)){
            Method method = (Method) handler[1];
            if(!method.getParameterTypes()[0].isInstance(event)){
                continue;
            }
            Type param = method.getGenericParameterTypes()[0];
            if(event instanceof RegistryEvent.Register && param instanceof ParameterizedType
                    && ((ParameterizedType) param).getActualTypeArguments()[0] != ((RegistryEvent.Register<?>) event).getGenericType()){
                continue;
            }
            try{
                method.invoke(handler[0], event);
            }catch(InvocationTargetException e){
                throw new RuntimeException(e.getCause());
            }catch(IllegalAccessException e){
                throw new IllegalStateException(e);
            }
        }
    }
}
