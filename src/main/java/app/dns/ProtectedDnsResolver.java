/*
 * Resolves host names with queries sent to the fixed server 8.8.8.8. Every socket the DNS library
 * opens is passed through ProtectedSocketDecorator to the protector. A records are queried first
 * and AAAA records are added, and each answer becomes an InetAddress tagged with the requested
 * host name. HttpClientFactory installs it as the client's DNS.
 */
package app.dns;

import android.content.Context;

import ib.HostResolver;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import org.xbill.DNS.AAAARecord;
import org.xbill.DNS.ARecord;
import org.xbill.DNS.DecorableProtectedResolver;
import org.xbill.DNS.Lookup;
import org.xbill.DNS.Record;
import org.xbill.DNS.TextParseException;
import org.xbill.DNS.Type;

public class ProtectedDnsResolver implements HostResolver {

    /**
     * Also used by DescriptorInfo to log close failures.
     */
    public static final k4.Logger LOG = new k4.Logger("ProtectedDns");
    public final SocketProtector protector;

    /**
     * Refreshes the library's default lookup configuration before construction. Any failure is
     * logged and gives null, so callers must check the result.
     */
    public static ProtectedDnsResolver create(Context context, SocketProtector protector) {
        try {
            Lookup.refreshDefault(context);
            return new ProtectedDnsResolver(protector);
        } catch (Throwable e) {
            LOG.error(e, "");
        }
        return null;
    }

    public ProtectedDnsResolver(SocketProtector protector) {
        this.protector = protector;
    }

    @Override
    public List<InetAddress> resolve(String host) throws UnknownHostException {

        Record[] records;
        try {
            Lookup lookup = new Lookup(host, Type.A);

            // A new resolver is built on every call, each with its own decorator that points back
            // at this instance.
            DecorableProtectedResolver dnsResolver = DecorableProtectedResolver.create(
                    "8.8.8.8",
                    new ProtectedSocketDecorator(this)
            );
            dnsResolver.setTimeout(3);

            lookup.setResolver(dnsResolver);
            records = lookup.run();
            // Only TYPE_NOT_FOUND falls back to an AAAA-only query. Any other failed result throws
            // UnknownHostException at once.
            if (records == null) {
                if (lookup.getResult() == Lookup.TYPE_NOT_FOUND) {
                    //check IPv6
                    lookup = new Lookup(host, Type.AAAA);
                    lookup.setResolver(dnsResolver);
                    records = lookup.run();
                    if (records == null) {
                        throw new UnknownHostException(host);
                    }
                } else {
                    throw new UnknownHostException(host);
                }
            } else {
                //check IPv6
                lookup = new Lookup(host, Type.AAAA);
                lookup.setResolver(dnsResolver);
                Record[] ipV6Records = lookup.run();
                if (ipV6Records != null) {
                    Record[] newRecords = new Record[records.length + ipV6Records.length];
                    System.arraycopy(records, 0, newRecords, 0, records.length);
                    System.arraycopy(ipV6Records, 0, newRecords, records.length, ipV6Records.length);
                    records = newRecords;
                }
            }

        } catch (TextParseException e) {
            // A host name the library cannot parse is reported as an unknown host.
            throw new UnknownHostException(host);
        }

        InetAddress[] addresses = new InetAddress[records.length];
        for (int i = 0; i < records.length; i++) {
            InetAddress address;
            Record record = records[i];
            // Any record that is not an ARecord is cast to AAAARecord.
            if (record instanceof ARecord) {
                address = ((ARecord) record).getAddress();
            } else {
                address = ((AAAARecord) record).getAddress();
            }
            // getByAddress attaches the host name to the raw bytes without another lookup.
            addresses[i] = InetAddress.getByAddress(host, address.getAddress());
        }
        return Arrays.asList(addresses);
    }

}
