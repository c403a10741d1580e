/*
 * Builds a DecoratedResolver from a context and a socket protector.
 */
package app.dns;

import android.content.Context;

public interface DnsResolverFactory {

    DecoratedResolver create(Context context, SocketProtector protector);
}
