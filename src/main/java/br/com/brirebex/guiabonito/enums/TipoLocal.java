package br.com.brirebex.guiabonito.enums;

/**
 * classe caracterizando os possiveis tipos de locais
 * contendo os ids dos objetos.
 */
public enum TipoLocal {
    /**
     * Each constant carries a fixed object id string, which getObjectId returns unchanged.
     */
    HOTEISEPOUSADAS         ("75bysCPp1V"),
    GASTRONOMIA             ("8tJPjGOeIQ"),
    ATRATIVOSTURISTICOS     ("25L3RMs4C9"),
    AGENCIATURISMO          ("M1T3kC6Jkl");

    private String objectId;


    TipoLocal(String objectId) {
        this.objectId = objectId;
    }

    /**
     * Pega a chave objectId do tipo de local.
     * @return objectId
     */
    public String getObjectId() {
        return objectId;
    }
}
