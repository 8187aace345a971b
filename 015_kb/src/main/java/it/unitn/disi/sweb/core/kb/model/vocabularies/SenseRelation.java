/*
 * Persists one typed, directed link from a source sense to a target sense, allowing only one row
 * per source, target and type. The two indexes pair each end with the type, which serves lookups
 * of a sense's outgoing or incoming links of one kind. Sense reads these same rows both as entity
 * lists and as plain sense lists.
 */
package it.unitn.disi.sweb.core.kb.model.vocabularies;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ForeignKey;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;

@Entity
@Table(name = "vocabulary_sense_relations", uniqueConstraints = {
        @UniqueConstraint(columnNames = { "src_sense_id", "trg_sense_id", "relation_type" }) },
        indexes = { @Index(columnList = "src_sense_id, relation_type", name = "vocabulary_sense_relations_src_type"),
                    @Index(columnList = "trg_sense_id, relation_type", name = "vocabulary_sense_relations_trg_type") } )
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class SenseRelation extends AbstractVocabularyEntity {

    // Both ends are required, and with no fetch type given they load eagerly together with the
    // relation.
    @ManyToOne
    @JoinColumn(name = "src_sense_id", nullable = false, foreignKey = @ForeignKey(name = "fk_src_sense_id"))
    @org.hibernate.annotations.ForeignKey(name = "fk_src_sense_id")
    private Sense source;

    @ManyToOne
    @JoinColumn(name = "trg_sense_id", nullable = false, foreignKey = @ForeignKey(name = "fk_trg_sense_id"))
    @org.hibernate.annotations.ForeignKey(name = "fk_trg_sense_id")
    private Sense target;

    // The type column is converted by a custom Hibernate type that receives SenseRelationType as
    // its enum class.
    @Column(nullable = false, name = "relation_type")
    @Type(
            type = "it.unitn.disi.sweb.core.common.utils.hibernate.EnumType",
            parameters = { @Parameter(name = "enumClass", value = "it.unitn.disi.sweb.core.kb.model.vocabularies.SenseRelationType") }
    )
    private SenseRelationType relationType;


    public SenseRelation() {
        // No-args constructor
    }

    public SenseRelation(Sense source, Sense target, SenseRelationType relationType) {
        // Takes the vocabulary from the source sense; the target's vocabulary is not compared, and
        // a null source throws NullPointerException.
        this(source.getVocabulary(), source, target, relationType);
    }

    // Lets the caller set the vocabulary directly, and nothing checks it against either sense's
    // vocabulary.
    public SenseRelation(Vocabulary vocabulary, Sense source, Sense target, SenseRelationType relationType) {
        super(vocabulary);
        this.source = source;
        this.target = target;
        this.relationType = relationType;
    }


    public Sense getSource() {
        return source;
    }
    public void setSource(Sense source) {
        this.source = source;
    }

    public Sense getTarget() {
        return target;
    }
    public void setTarget(Sense target) {
        this.target = target;
    }

    public SenseRelationType getRelationType() {
        return relationType;
    }
    public void setRelationType(SenseRelationType relationType) {
        this.relationType = relationType;
    }

}
