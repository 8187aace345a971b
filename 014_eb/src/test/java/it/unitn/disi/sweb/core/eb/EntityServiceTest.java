package it.unitn.disi.sweb.core.eb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import it.unitn.disi.sweb.core.eb.model.instances.Entity;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.Attribute;

import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

class EntityServiceTest {

    @Test
    void storedEntityIsReadBackWithItsAttributeValues() {
        IEntityService es = Fixture.get(IEntityService.class);
        new TransactionTemplate(Fixture.get(PlatformTransactionManager.class)).execute(s -> {
            Entity<?> read = es.readComplexInstance(Entity.class, Fixture.rex.getId());
            assertEquals(Fixture.person.getId(), read.getType().getId());
            assertEquals(2, read.getAttributes().size());
            Attribute<?> age = es.readAttribute(read, Fixture.person.getAttributeDefinitions().get(0).getConcept());
            assertEquals(42, age.getValues().get(0).getValue());
            assertEquals(new Date(0), age.getValues().get(0).getValidityIntervals().get(0).getStart());
            return null;
        });
    }
}
