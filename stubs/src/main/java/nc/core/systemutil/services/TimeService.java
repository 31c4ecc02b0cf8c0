// Stand-in for the platform's clock.
package nc.core.systemutil.services;

import java.sql.Timestamp;

import org.springframework.stereotype.Service;

@Service
public class TimeService {

    public Timestamp nowTimeStamp() {
        return new Timestamp(System.currentTimeMillis());
    }
}
