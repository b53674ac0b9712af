// Stand-in for Room's query callable (query.QueryCallable): runs one query and gives its result.
package query;

import java.util.concurrent.Callable;

public interface QueryCallable extends Callable<Object> {
}
