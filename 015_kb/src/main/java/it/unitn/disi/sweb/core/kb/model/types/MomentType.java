/*
 * Declares the moment type, a StructuredType whose two DATE attributes bound a span of time.
 * EntityType's start and end relations point to this type. It is a JPA entity under its default
 * name, and unlike the other types shown here it has no @Cache and no explicit constructors, so
 * Java's implicit no-argument constructor serves JPA. The attribute fields are @Transient and
 * never assigned here, so the getters return what other code set, or null.
 */
package it.unitn.disi.sweb.core.kb.model.types;

import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.QuantitativeAttributeDefinition;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbAttributeDefinition;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbComplexType;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbConcept;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbDataType;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbDescription;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbDescriptions;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.Order;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.Ref;

import javax.persistence.Entity;
import javax.persistence.Transient;

/**
 * A moment defines a particular point/period in time, bounded by a start and an end date.
 */
@Entity
@KbComplexType(name = MomentType.REF, concept = @KbConcept(label = "moment", ukId = 81213))
@KbDescriptions(
        value = {
            @KbDescription(
                    name = "Moment",
                    description = "A particular point in time",
                    language = "en"
            ),
            @KbDescription(
                    name = "Momento",
                    description = "Un particolare punto nel tempo",
                    language = "it"
            )
        }
    )
public class MomentType extends StructuredType {
    // Names the type in @KbComplexType. It equals the class's simple name, which JPA uses as the
    // entity name because @Entity has no name here.
    public static final String REF = "MomentType";

    // These equal EntityType.REF_ATTR_START and REF_ATTR_END, and the attributes below use the
    // same concepts (ukIds 81324 and 81330).
    public static final String REF_ATTR_START = "start";
    public static final String REF_ATTR_END = "end";

    // The category is given as the literal "general" rather than a constant, and no @KbCategory is
    // declared in this class. Start is typed DATE and is ordered first.
    @Transient
    @KbAttributeDefinition(
            name = MomentType.REF_ATTR_START,
            category = @Ref("general"),
            concept = @KbConcept(label = "start", ukId = 81324L)
    )
    @KbDataType(DataType.DATE)
    @KbDescriptions(
            value = {
                @KbDescription(
                        name = "Start",
                        description = "The initial moment in time",
                        language = "en"
                ),
                @KbDescription(
                        name = "Inizio",
                        description = "L'istante iniziale del momento",
                        language = "it"
                )
            }
    )
    @Order(value = 1)
    private QuantitativeAttributeDefinition startDateDefinition;

    // End is typed DATE and ordered second. In EntityType, the attribute with the same concept is
    // instead a relation to a whole MomentType.
    @Transient
    @KbAttributeDefinition(
            name = MomentType.REF_ATTR_END,
            category = @Ref("general"),
            concept = @KbConcept(label = "end", ukId = 81330L)
    )
    @KbDataType(DataType.DATE)
    @KbDescriptions(
            value = {
                @KbDescription(
                        name = "End",
                        description = "The final moment in time",
                        language = "en"
                ),
                @KbDescription(
                        name = "Fine",
                        description = "L'istante finale del momento",
                        language = "it"
                )
            }
    )
    @Order(value = 2)
    private QuantitativeAttributeDefinition endDateDefinition;

    /**
     * @return The definition of the attribute that defines the left boundary of the time frame.
     */
    public QuantitativeAttributeDefinition getStartDateDefinition() {
        // Returns null unless other code set the field, because JPA never loads transient fields.
        return this.startDateDefinition;
    }

    /**
     * @return The definition of the attribute that defines the right boundary of the time frame.
     */
    public QuantitativeAttributeDefinition getEndDateDefinition() {
        // Returns the end-date definition under the same rule: it is null until other code assigns
        // it.
        return this.endDateDefinition;
    }

}
