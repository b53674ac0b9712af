package app.work;

/**
 * What a ContextService is built with besides its context.
 */
public interface ServiceDependency {
}
