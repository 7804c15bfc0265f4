// Stand-in for the component runtime's Component (the runtime is not served): what a screen is built from.
package com.google.appinventor.components.runtime;

public interface Component
{
    /** Starts the component once its screen is built (Form.callInitialize); most need nothing. */
    default void initialize()
    {
    }
}
