-- Example data of the ukc tenant (database sweb_ukc): the knowledge base "uk" with the concepts of
-- UK ids 100, 103, 104 and a Spanish vocabulary with synsets for 103 (cat) and 104 (horse) only.
-- Needs the services schema; replaces a knowledge base labelled "uk".
DELETE FROM vocabularies WHERE kb_id IN (SELECT id FROM knowledge_bases WHERE label = 'uk');
DELETE FROM knowledge_bases WHERE label = 'uk';

INSERT INTO knowledge_bases (id, label) VALUES (3000000000, 'uk');
INSERT INTO concepts (id, kb_id, uk_id, label) VALUES
    (3000000100, 3000000000, 100, 'animal'),
    (3000000103, 3000000000, 103, 'cat'),
    (3000000104, 3000000000, 104, 'horse');

INSERT INTO vocabularies (id, kb_id, language_code) VALUES (3000000010, 3000000000, 'es');
INSERT INTO vocabulary_synsets (id, kb_id, vocabulary_id, concept_id, pos, gloss) VALUES
    (3000000303, 3000000000, 3000000010, 3000000103, 1, 'Felino doméstico de pequeño tamaño'),
    (3000000304, 3000000000, 3000000010, 3000000104, 1, 'Mamífero que se usa como montura');
INSERT INTO vocabulary_words (id, kb_id, vocabulary_id, lemma) VALUES
    (3000000403, 3000000000, 3000000010, 'gato'),
    (3000000404, 3000000000, 3000000010, 'caballo');
INSERT INTO vocabulary_senses (id, kb_id, vocabulary_id, word_id, synset_id, cased_lemma, word_sense_rank, synset_word_rank, sense_frequency) VALUES
    (3000000503, 3000000000, 3000000010, 3000000403, 3000000303, 'gato', 1, 1, 0),
    (3000000504, 3000000000, 3000000010, 3000000404, 3000000304, 'caballo', 1, 1, 0);
