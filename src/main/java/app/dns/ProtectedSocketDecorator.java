/*
 * Supplies the DNS library's socket hooks. Each stream or datagram socket is turned into a
 * ParcelFileDescriptor and handed to the resolver's protector. The returned DescriptorInfo lets
 * the library close that descriptor later.
 */
package app.dns;

import android.os.ParcelFileDescriptor;

import java.net.DatagramSocket;
import java.net.Socket;

import org.xbill.DNS.DecorateInfo;
import org.xbill.DNS.SocketDecorator;

public class ProtectedSocketDecorator implements SocketDecorator {

    public final ProtectedDnsResolver resolver;

    public ProtectedSocketDecorator(ProtectedDnsResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public DecorateInfo decorate(Socket socket) {
        try {
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.fromSocket(socket);
            resolver.protector.protect(descriptor);
            return new DescriptorInfo(descriptor);
        } catch (Throwable e) {
            // It's not critical error
        }
        return ConstantLabels.INSTANCE;
    }

    @Override
    public DecorateInfo decorate(DatagramSocket socket) {
        try {
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.fromDatagramSocket(socket);
            resolver.protector.protect(descriptor);
            return new DescriptorInfo(descriptor);
        } catch (Throwable e) {
            // It's not critical error
        }
        return ConstantLabels.INSTANCE;
    }
}
