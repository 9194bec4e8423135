// Replacement for simplecore's AbstractEventHandler: an event handler that knows its mod.
package ru.bravazo.simplecore.api.event;

import ru.bravazo.simplecore.api.IMod;

public abstract class AbstractEventHandler<T extends IMod> {
    protected final T modInstance;

    public AbstractEventHandler(T modInstance) {
        this.modInstance = modInstance;
    }
}
