/*
 * Persists one typed, directed link from a source synset to a target synset, with one row per
 * source, target and type. Its indexes pair each end with the type, for lookups in either
 * direction. Synset reads the same rows both as SynsetRelation lists and as plain synset lists.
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
@Table(name ="vocabulary_synset_relations", uniqueConstraints = {
        @UniqueConstraint(columnNames = { "src_synset_id", "trg_synset_id", "relation_type" }) },
        indexes = { @Index(columnList = "src_synset_id, relation_type", name = "vocabulary_synset_relations_src_type"),
                    @Index(columnList = "trg_synset_id, relation_type", name = "vocabulary_synset_relations_trg_type") } )
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class SynsetRelation extends AbstractVocabularyEntity {

    // Both ends are required, and with no fetch type given they load eagerly with the relation.
    @ManyToOne
    @JoinColumn(name = "src_synset_id", nullable = false, foreignKey = @ForeignKey(name = "fk_src_synset_id"))
    @org.hibernate.annotations.ForeignKey(name = "fk_src_synset_id")
    private Synset source;

    @ManyToOne
    @JoinColumn(name = "trg_synset_id", nullable = false, foreignKey = @ForeignKey(name = "fk_trg_synset_id"))
    @org.hibernate.annotations.ForeignKey(name = "fk_trg_synset_id")
    private Synset target;

    // The type column is converted by a custom Hibernate type that receives SynsetRelationType as
    // its enum class.
    @Column(nullable = false, name = "relation_type")
    @Type(
            type = "it.unitn.disi.sweb.core.common.utils.hibernate.EnumType",
            parameters = { @Parameter(name = "enumClass", value = "it.unitn.disi.sweb.core.kb.model.vocabularies.SynsetRelationType") }
    )
    private SynsetRelationType relationType;


    public SynsetRelation() {
        // No-args constructor
    }

    public SynsetRelation(Synset source, Synset target, SynsetRelationType relationType) {
        // Only the source's vocabulary is used; the target's is not compared, and a null source
        // throws NullPointerException. Unlike SenseRelation, there is no constructor that takes
        // the vocabulary explicitly.
        super(source.getVocabulary());
        this.source = source;
        this.target = target;
        this.relationType = relationType;
    }


    public Synset getSource() {
        return source;
    }
    public void setSource(Synset source) {
        this.source = source;
    }

    public Synset getTarget() {
        return target;
    }
    public void setTarget(Synset target) {
        this.target = target;
    }

    public SynsetRelationType getRelationType() {
        return relationType;
    }
    public void setRelationType(SynsetRelationType relationType) {
        this.relationType = relationType;
    }

}
