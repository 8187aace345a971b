package it.unitn.disi.sweb.core.eb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.eb.model.instances.Moment;
import it.unitn.disi.sweb.core.eb.utils.entities.framework.IComplexInstanceFactory;
import it.unitn.disi.sweb.core.kb.IComplexTypeService;
import it.unitn.disi.sweb.core.kb.IConceptService;
import it.unitn.disi.sweb.core.kb.IKnowledgeBaseService;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.kb.model.types.MomentType;
import it.unitn.disi.sweb.core.kb.utils.types.framework.ComplexTypesInstaller;

import java.util.UUID;

import org.junit.jupiter.api.Test;

class ComplexInstanceFactoryTest {

    @Test
    void factoryCreatesAMomentThatIsReadBack() {
        String name = "types-" + UUID.randomUUID();
        Fixture.get(ComplexTypesInstaller.class).install(name);
        KnowledgeBase kb = Fixture.get(IKnowledgeBaseService.class).readKnowledgeBase(name);
        MomentType type = (MomentType) Fixture.get(IComplexTypeService.class)
                .readComplexType(Fixture.get(IConceptService.class).readConcept(kb, 81213L));
        EntityBase eb = new EntityBase(kb, name);
        Fixture.get(IEntityBaseService.class).create(eb);

        Moment<MomentType> moment = Fixture.get(IComplexInstanceFactory.class).create(type, eb);
        Moment<?> read = Fixture.get(IEntityService.class).readComplexInstance(Moment.class, moment.getId());
        assertEquals(type.getId(), read.getType().getId());
        assertEquals(eb.getId(), read.getBase().getId());
    }
}
