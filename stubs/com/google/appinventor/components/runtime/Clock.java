// Stand-in for the component runtime's Clock (non-visible): the current instant and its text.
package com.google.appinventor.components.runtime;

import java.text.DateFormat;
import java.util.Calendar;

public class Clock implements Component
{
    public Clock(ComponentContainer container)
    {
    }

    public Calendar Now()
    {
        return Calendar.getInstance();
    }

    public String FormatDateTime(Calendar instant)
    {
        return DateFormat.getDateTimeInstance().format(instant.getTime());
    }
}
