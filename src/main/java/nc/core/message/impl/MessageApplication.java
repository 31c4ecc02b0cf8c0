/*
 * Starts the Spring Boot application for the message module, scanning every package under nc.core
 * for components and JPA entities.
 */
package nc.core.message.impl;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.domain.EntityScan;

/**
 * Both the bean scan and the entity scan cover all of nc.core, not only this package, so beans and
 * entities from sibling modules are loaded too.
 */
@SpringBootApplication(scanBasePackages = "nc.core")
@EntityScan("nc.core")
public class MessageApplication {

    public static void main(String[] args) {
        SpringApplication.run(MessageApplication.class, args);
    }
}
