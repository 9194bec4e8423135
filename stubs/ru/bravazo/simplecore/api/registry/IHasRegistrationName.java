// Replacement for simplecore's IHasRegistrationName: the path of the name a block is registered under.
package ru.bravazo.simplecore.api.registry;

public interface IHasRegistrationName {
    String getRegistrationName();
}
