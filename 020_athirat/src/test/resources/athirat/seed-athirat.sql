-- Example data of the athirat tenant (database sweb): the knowledge base "uk" with six concepts and
-- an English vocabulary, plus the WordNet provenance of three English synsets (for WNUtils).
-- Needs the services schema and sql/provenance.sql; replaces a knowledge base labelled "uk".
DELETE FROM provenance_synsets WHERE subject BETWEEN 2000000000 AND 2000000999;
DELETE FROM provenance_kb WHERE id BETWEEN 2000000000 AND 2000000999;
DELETE FROM provenance_kb_references WHERE id BETWEEN 2000000000 AND 2000000999;
DELETE FROM vocabularies WHERE kb_id IN (SELECT id FROM knowledge_bases WHERE label = 'uk');
DELETE FROM knowledge_bases WHERE label = 'uk';

INSERT INTO knowledge_bases (id, label) VALUES (2000000000, 'uk');
INSERT INTO concepts (id, kb_id, uk_id, label) VALUES
    (2000000100, 2000000000, 100, 'animal'),
    (2000000101, 2000000000, 101, 'dog'),
    (2000000102, 2000000000, 102, 'sibling'),
    (2000000103, 2000000000, 103, 'cat'),
    (2000000104, 2000000000, 104, 'horse'),
    (2000000105, 2000000000, NULL, 'paella');

INSERT INTO vocabularies (id, kb_id, language_code) VALUES (2000000010, 2000000000, 'en');
INSERT INTO vocabulary_synsets (id, kb_id, vocabulary_id, concept_id, pos, gloss) VALUES
    (2000000300, 2000000000, 2000000010, 2000000100, 1, 'A living organism that can move'),
    (2000000301, 2000000000, 2000000010, 2000000101, 1, 'A domesticated animal that barks'),
    (2000000303, 2000000000, 2000000010, 2000000103, 1, 'A small domesticated feline'),
    (2000000305, 2000000000, 2000000010, 2000000105, 1, 'A rice dish from Valencia');
INSERT INTO vocabulary_words (id, kb_id, vocabulary_id, lemma) VALUES
    (2000000400, 2000000000, 2000000010, 'animal'),
    (2000000401, 2000000000, 2000000010, 'dog'),
    (2000000403, 2000000000, 2000000010, 'cat'),
    (2000000405, 2000000000, 2000000010, 'paella');
INSERT INTO vocabulary_senses (id, kb_id, vocabulary_id, word_id, synset_id, cased_lemma, word_sense_rank, synset_word_rank, sense_frequency) VALUES
    (2000000500, 2000000000, 2000000010, 2000000400, 2000000300, 'animal', 1, 1, 0),
    (2000000501, 2000000000, 2000000010, 2000000401, 2000000301, 'dog', 1, 1, 0),
    (2000000503, 2000000000, 2000000010, 2000000403, 2000000303, 'cat', 1, 1, 0),
    (2000000505, 2000000000, 2000000010, 2000000405, 2000000305, 'paella', 1, 1, 0);

-- WordNet 3.0 noun offsets of animal, dog and cat
INSERT INTO provenance_kb_references (id, identifier_value) VALUES
    (2000000600, '00015388-n'),
    (2000000601, '02084071-n'),
    (2000000603, '02121620-n');
INSERT INTO provenance_kb (id, source) VALUES
    (2000000700, 2000000600),
    (2000000701, 2000000601),
    (2000000703, 2000000603);
INSERT INTO provenance_synsets (subject, provenance) VALUES
    (2000000300, 2000000700),
    (2000000301, 2000000701),
    (2000000303, 2000000703);
