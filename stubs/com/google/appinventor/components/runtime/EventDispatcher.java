// Stand-in for the component runtime's EventDispatcher: forms register the events they handle, by
// component name, and a component's event is offered to every form registered for that event.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public class EventDispatcher
{
    /** For each form, the full names (component$event) of the events it handles. */
    private static final Map<HandlesEventDispatching, LinkedHashSet<String>> registrations = new LinkedHashMap<>();

    public static void registerEventForDelegation(HandlesEventDispatching delegate, String componentName,
            String eventName)
    {
        registrations.computeIfAbsent(delegate, d -> new LinkedHashSet<>())
                .add(makeFullEventName(componentName, eventName));
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching delegate, String componentName,
            String eventName)
    {
        LinkedHashSet<String> names = registrations.get(delegate);
        if (names != null) {
            names.remove(makeFullEventName(componentName, eventName));
        }
    }

    /** A closed form handles no more events. */
    public static void removeDispatchDelegate(HandlesEventDispatching delegate)
    {
        registrations.remove(delegate);
    }

    public static String makeFullEventName(String componentName, String eventName)
    {
        return componentName + "$" + eventName;
    }

    /** Raises a component's event; true when a form handled it. */
    public static boolean dispatchEvent(Component component, String eventName, Object... args)
    {
        boolean handled = false;
        String suffix = "$" + eventName;
        for (Map.Entry<HandlesEventDispatching, LinkedHashSet<String>> entry : new ArrayList<>(registrations.entrySet())) {
            for (String name : new ArrayList<>(entry.getValue())) {
                if (name.endsWith(suffix)) {
                    String componentName = name.substring(0, name.length() - suffix.length());
                    handled |= entry.getKey().dispatchEvent(component, componentName, eventName, args);
                }
            }
        }
        return handled;
    }
}
